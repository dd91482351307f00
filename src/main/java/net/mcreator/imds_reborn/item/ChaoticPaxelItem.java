/*
 * Tool on an anonymous tier whose speed is returned for any block state. Right-click goes to
 * ChaoticPaxelRightclickedProcedure. Every inventory tick, in any slot, goes to
 * ChaoticPaxelEnchProcedure.
 */
package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.mcreator.imds_reborn.procedures.ChaoticPaxelEnchProcedure;
import net.mcreator.imds_reborn.procedures.ChaoticPaxelRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Pickaxe, axe, shovel and hoe in one: every block is the right block, mined at the tier's speed.
 */
public class ChaoticPaxelItem extends TieredItem {
	public ChaoticPaxelItem() {
		super(new Tier() {
			// Tier values: 100000 uses, speed 40, damage bonus 20, level 10, enchantability 30,
			// repaired with chaos metal ingots.
			public int m_6609_() {
				return 100000;
			}

			public float m_6624_() {
				return 40f;
			}

			public float m_6631_() {
				return 20f;
			}

			@Override
			public int m_6604_() {
				return 10;
			}

			public int m_6601_() {
				return 30;
			}

			public Ingredient m_6282_() {
				// Built on each call, which works only after the item registry has filled
				// CHAOS_METAL_INGOT.
				return Ingredient.m_43927_(new ItemStack(ImdsRebornModItems.CHAOS_METAL_INGOT.get()));
			}
		}, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		// The block is ignored: any state, even one that needs no tool, breaks at speed 40.
		return this.m_43314_().m_6624_();
	}

	@Override
	public boolean m_8096_(BlockState blockstate) {
		return true;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack stack = entity.m_21120_(hand);
		ChaoticPaxelRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, stack);
		// Always success, whatever the procedure did.
		return InteractionResultHolder.m_19090_(stack);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs after the vanilla tick on both sides, every tick the paxel sits anywhere in an
		// entity's inventory.
		ChaoticPaxelEnchProcedure.execute(entity, itemstack);
	}
}
