// Stand-in for Forge 47's net.minecraftforge.client.settings.KeyModifier (stubs/): the modifier a key mapping needs held.
package net.minecraftforge.client.settings;

import net.minecraft.client.gui.screens.Screen;

public enum KeyModifier {
	CONTROL {
		public boolean isActive() {
			return Screen.m_96637_();
		}
	},
	SHIFT {
		public boolean isActive() {
			return Screen.m_96638_();
		}
	},
	ALT {
		public boolean isActive() {
			return Screen.m_96639_();
		}
	},
	NONE {
		public boolean isActive() {
			return true;
		}
	};

	public abstract boolean isActive();
}
