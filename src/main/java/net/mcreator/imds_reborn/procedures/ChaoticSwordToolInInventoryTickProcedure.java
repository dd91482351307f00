/*
 * For a stack where m_41793_ is false, adds nine enchantments: six at level 10, two at level 3 and
 * one at level 1. Every call then gives the entity a one-tick effect at amplifier 9 on the server
 * and removes another effect on either side.
 */
package net.mcreator.imds_reborn.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class ChaoticSwordToolInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!itemstack.m_41793_()) {
			itemstack.m_41663_(Enchantments.f_44977_, 10);
			itemstack.m_41663_(Enchantments.f_44978_, 10);
			itemstack.m_41663_(Enchantments.f_44979_, 10);
			itemstack.m_41663_(Enchantments.f_44981_, 10);
			itemstack.m_41663_(Enchantments.f_44986_, 10);
			itemstack.m_41663_(Enchantments.f_44982_, 10);
			itemstack.m_41663_(Enchantments.f_44980_, 3);
			itemstack.m_41663_(Enchantments.f_44983_, 3);
			itemstack.m_41663_(Enchantments.f_44962_, 1);
		}
		// The effect lasts one tick, so it holds only while this keeps running each tick;
		// amplifier 9 is the tenth effect level, since amplifiers count from zero.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1, 9));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19613_);
	}
}
