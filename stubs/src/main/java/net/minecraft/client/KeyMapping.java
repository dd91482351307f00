// Stand-in for Minecraft 1.20.1's net.minecraft.client.KeyMapping with Forge's key modifier (stubs/): a binding whose pressed state the host sets.
package net.minecraft.client;

import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
	private final String name;
	private final int key;
	private final String category;
	private boolean f_90817_;
	private KeyModifier keyModifier = KeyModifier.NONE;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	public boolean m_90857_() {
		return f_90817_ && keyModifier.isActive();
	}

	public void m_7249_(boolean down) {
		this.f_90817_ = down;
	}

	public KeyModifier getKeyModifier() {
		return keyModifier;
	}

	public void setKeyModifier(KeyModifier modifier) {
		this.keyModifier = modifier;
	}

}
