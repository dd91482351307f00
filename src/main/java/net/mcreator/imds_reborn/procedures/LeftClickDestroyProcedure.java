/*
 * Destroys a cube of blocks when a player left-clicks one. The Forge handler passes the event's
 * level, position and player to execute. Execute acts only on a server level, only when the
 * configured range is positive, and only with the sword in the main hand. Each non-air block in
 * the cube may first be turned into drops, which can go to the inventory before falling, and is
 * then replaced by air.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Left-clicking a block with the sword in the main hand destroys the cube of side
 * LeftClickDestroy-DestroyRange around it at once (0 or less: off).
 */
@Mod.EventBusSubscriber
public class LeftClickDestroyProcedure {
	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		execute(event.getLevel(), event.getPos(), event.getEntity());
	}

	public static void execute(LevelAccessor world, BlockPos pos, Player entity) {
		int range = IMDSRebornConfiguration.LEFTCLICKDESTRANGE.get();
		if (!(world instanceof ServerLevel _level) || range <= 0 || entity.m_21205_().m_41720_() != ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get())
			return;
		// Integer halving sets the offsets. Range 3 gives -1 to 1, a 3x3x3 cube of 27 blocks.
		// Range 4 gives -2 to 2, so the side is 5. Range 1 gives only the clicked block.
		for (BlockPos _pos : BlockPos.m_121940_(pos.m_7918_(-range / 2, -range / 2, -range / 2), pos.m_7918_(range / 2, range / 2, range / 2))) {
			BlockState _bs = _level.m_8055_(_pos);
			if (_bs.m_60795_())
				continue;
			// Drops go into the inventory with AutoCollect; what does not fit falls in the world.
			if (IMDSRebornConfiguration.LEFTCLICKDESTDROP.get())
				for (ItemStack _drop : Block.m_49874_(_bs, _level, _pos, _level.m_7702_(_pos), entity, entity.m_21205_())) {
					if (IMDSRebornConfiguration.ENABLEAUTOCOLLECT.get())
						entity.m_150109_().m_36054_(_drop);
					if (!_drop.m_41619_())
						Block.m_49840_(_level, _pos, _drop);
				}
			// Drops are computed before this replacement, while the block is still there to be
			// read.
			_level.m_7731_(_pos, Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
