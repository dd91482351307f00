/*
 * If m_41793_ is false for the armor stack, eight enchantments are added to it, each at level 10.
 */
package net.mcreator.imds_reborn.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class ChaoticArmorEnchProcedure {
	public static void execute(ItemStack itemstack) {
		// Stacks for which m_41793_ is already true are left untouched, so this can be called
		// every tick without re-adding levels.
		if (!itemstack.m_41793_()) {
			itemstack.m_41663_(Enchantments.f_44965_, 10);
			itemstack.m_41663_(Enchantments.f_44968_, 10);
			itemstack.m_41663_(Enchantments.f_44969_, 10);
			itemstack.m_41663_(Enchantments.f_44966_, 10);
			itemstack.m_41663_(Enchantments.f_44967_, 10);
			itemstack.m_41663_(Enchantments.f_44971_, 10);
			itemstack.m_41663_(Enchantments.f_44973_, 10);
			itemstack.m_41663_(Enchantments.f_44972_, 10);
		}
	}
}
