/*
 * Gives the player a copy of the clicked block, with its block entity data attached, when the
 * sword check passes. getBlockItemWithNBT builds the stack and is public for reuse elsewhere.
 * execute copies that stack, sets its count and hands it over through
 * ItemHandlerHelper.giveItemToPlayer, which handles a full inventory.
 */
package net.mcreator.imds_reborn.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

public class DominatorCoreRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!DominatorCoreHasItemGlowingEffectProcedure.execute(entity))
			return;
		ItemStack copyitem = getBlockItemWithNBT(world, x, y, z);
		if (entity instanceof Player _player) {
			ItemStack _setstack = copyitem.m_41777_();
			// The count follows the used stack's size clamped to 1..64: a stack of 0 gives 1, a
			// stack of 100 gives 64.
			_setstack.m_41764_(Math.min(64, Math.max(itemstack.m_41613_(), 1)));
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}

	public static ItemStack getBlockItemWithNBT(LevelAccessor world, double x, double y, double z) {
		// The double coordinates become one block position, and both the block state and the block
		// entity are read at it.
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState state = world.m_8055_(pos);
		ItemStack copyitem = new ItemStack(state.m_60734_());
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null) {
			// Saved block entity data is nested under BlockEntityTag in the item's tag; a block
			// without a block entity yields a plain stack.
			CompoundTag blockEntityTag = blockEntity.m_187482_();
			CompoundTag itemTag = new CompoundTag();
			itemTag.m_128365_("BlockEntityTag", blockEntityTag);
			copyitem.m_41751_(itemTag);
		}
		return copyitem;
	}
}
