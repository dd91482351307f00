package net.mcreator.imds_reborn.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.util.Mth;

public class ImdsToolTipProcedure {
	/**
	 * One component per character, the hue stepping evenly through one full rainbow across the
	 * text: the first character is red.
	 */
	public static MutableComponent rainbowText(String text) {
		MutableComponent result = Component.m_237113_("");
		for (int i = 0; i < text.length(); i++) {
			int rgb = Mth.m_14169_((float) i / text.length(), 1.0f, 1.0f);
			result.m_7220_(Component.m_237113_(String.valueOf(text.charAt(i))).m_130948_(Style.f_131099_.m_178520_(rgb)));
		}
		return result;
	}
}
