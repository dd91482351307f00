// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen (stubs/): a titled screen; modifier keys are host keyboard state.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
	private static volatile boolean shiftDown, controlDown, altDown;
	protected final Component f_96539_; // title

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	/** removed: the screen is closed or replaced. */
	public void m_7861_() {
	}

	/** hasShiftDown */
	public static boolean m_96638_() {
		return shiftDown;
	}

	/** hasControlDown */
	public static boolean m_96637_() {
		return controlDown;
	}

	/** hasAltDown */
	public static boolean m_96639_() {
		return altDown;
	}

	/** Host keyboard: which modifier keys are held. */
	public static void setModifierKeys(boolean shift, boolean control, boolean alt) {
		shiftDown = shift;
		controlDown = control;
		altDown = alt;
	}
}
