/*
 * Multiplies block loot when a player breaks a block while holding the dominator core in the main
 * hand and the glowing-effect procedure returns true. On the server it reads the state and block
 * entity at the break position, rolls that block's drops and spawns every resulting stack there.
 * The break event itself is never cancelled.
 */
package net.mcreator.imds_reborn;

import java.util.List;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.mcreator.imds_reborn.procedures.DominatorCoreHasItemGlowingEffectProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "imds_reborn", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DominatorCoreDrop {
    @SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		Player player = event.getPlayer();
		ItemStack mainHandItem = player.m_21205_();
		if (mainHandItem.m_150930_(ImdsRebornModItems.DOMINATOR_CORE.get()) && DominatorCoreHasItemGlowingEffectProcedure.execute(player)) {
			Level level = player.m_9236_();
			// Returning when m_5776_ is true keeps the ServerLevel cast below from running on a
			// client level.
			if (level.m_5776_()) return;
			
				BlockPos pos = event.getPos();
				
					BlockState state = level.m_8055_(pos);
					BlockEntity blockEntity = level.m_7702_(pos);
					
						// drop the block's loot once per item in the held stack, at most 64 times
						int spamCount = Math.min(64, Math.max(mainHandItem.m_41613_(), 1));
						// A held count of 10 gives 10 passes, 200 gives 64, and 0 gives 1; each
						// pass calls m_49874_ again rather than reusing one list.
						for (int i = 0; i < spamCount; i++) {
						List<ItemStack> drops = Block.m_49874_(state, (ServerLevel) level, pos, blockEntity, player, mainHandItem);
						for (ItemStack drop : drops) {
						Block.m_49840_(level, pos, drop);}}
                        
						return;
					}
	}
}
