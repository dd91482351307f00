/*
 * Stackable core with three hooks, each handed to its own procedure: right-click in the air,
 * right-click on a block, and the glint.
 */
package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.procedures.DominatorCoreHasItemGlowingEffectProcedure;
import net.mcreator.imds_reborn.procedures.DominatorCoreRightclickedOnBlockProcedure;
import net.mcreator.imds_reborn.procedures.DominatorCoreRightclickedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DominatorCoreItem extends Item {
	public DominatorCoreItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack stack = entity.m_21120_(hand);
		// Always success, whatever the procedure does.
		DominatorCoreRightclickedProcedure.execute(entity, stack);
		return InteractionResultHolder.m_19090_(stack);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Passes the clicked block's coordinates, not the player's; the context's player can be
		// null when the use does not come from a player.
		DominatorCoreRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(),
				context.m_43722_());
		// SUCCESS consumes the click, so the air right-click procedure does not also run for the
		// same click on a block.
		return InteractionResult.SUCCESS;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// The glint follows the local player rather than the stack, so every core stack on screen
		// glints alike.
		return DominatorCoreHasItemGlowingEffectProcedure.execute(Minecraft.m_91087_().f_91074_);
	}
}
