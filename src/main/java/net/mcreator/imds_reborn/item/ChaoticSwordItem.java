/*
 * Sword on an anonymous tier that runs one procedure on every hit and another on every inventory
 * tick.
 */
package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.mcreator.imds_reborn.procedures.ChaoticSwordLivingEntityIsHitWithToolProcedure;
import net.mcreator.imds_reborn.procedures.ChaoticSwordToolInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class ChaoticSwordItem extends SwordItem {
	/**
	 * The sword adds 3 + 98 = 101 attack damage to the wielder's base, and -2.4 turns the base
	 * attack speed of 4 into 1.6.
	 */
	public ChaoticSwordItem() {
		// Tier values: 100000 uses, speed 40, damage bonus 98, level 10, enchantability 30,
		// repaired with chaos metal ingots.
		super(new Tier() {
			public int m_6609_() {
				return 100000;
			}

			public float m_6624_() {
				return 40f;
			}

			public float m_6631_() {
				return 98f;
			}

			@Override
			public int m_6604_() {
				return 10;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ImdsRebornModItems.CHAOS_METAL_INGOT.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Vanilla's result is kept and returned; the procedure runs after it with the target's
		// level, the target and the attacker.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		ChaoticSwordLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on both sides, every tick the sword is in any inventory slot.
		ChaoticSwordToolInInventoryTickProcedure.execute(entity, itemstack);
	}
}
