// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen (stubs/): a titled screen; modifier keys are host keyboard state.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
	private static volatile boolean shiftDown, controlDown, altDown;
	protected final Component f_96539_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public void m_7861_() {
	}

	public static boolean m_96638_() {
		return shiftDown;
	}

	public static boolean m_96637_() {
		return controlDown;
	}

	public static boolean m_96639_() {
		return altDown;
	}

	public static void setModifierKeys(boolean shift, boolean control, boolean alt) {
		shiftDown = shift;
		controlDown = control;
		altDown = alt;
	}
}
