/*
 * Single-stack, fire-resistant, epic item whose right-click is handed to
 * ChaoticCoreRightclickedProcedure with the player's position and the stack in the hand used.
 */
package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.procedures.ChaoticCoreRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class ChaoticCoreItem extends Item {
	public ChaoticCoreItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	/**
	 * Passes when the procedure did not fire (cooldown, or the core not in the main hand).
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack stack = entity.m_21120_(hand);
		// Success when the procedure returns true, so the hand swings; otherwise pass lets the
		// game try the other hand.
		if (ChaoticCoreRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, stack))
			return InteractionResultHolder.m_19090_(stack);
		return InteractionResultHolder.m_19098_(stack);
	}
}
