/*
 * For a stack where m_41793_ is false, adds four enchantments: three at level 10 and one at level
 * 1. Every call then applies a one-tick effect at amplifier 3 on the server and removes another
 * effect from the entity.
 */
package net.mcreator.imds_reborn.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class ChaoticPaxelEnchProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!itemstack.m_41793_()) {
			itemstack.m_41663_(Enchantments.f_44984_, 10);
			itemstack.m_41663_(Enchantments.f_44986_, 10);
			itemstack.m_41663_(Enchantments.f_44962_, 1);
			itemstack.m_41663_(Enchantments.f_44987_, 10);
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1, 3));
		// Removal is not limited to the server side, unlike the effect added just above.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19599_);
	}
}
