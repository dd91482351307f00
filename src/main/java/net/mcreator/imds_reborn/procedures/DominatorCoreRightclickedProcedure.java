/*
 * Handles using the Dominator Core while the sword check passes and the main-hand item matches the
 * used stack. An occupied off-hand stack has its count doubled. Otherwise a player receives a copy
 * of the memorized item from the capability.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class DominatorCoreRightclickedProcedure {
	public static void execute(LivingEntity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double num = 0;
		if (DominatorCoreHasItemGlowingEffectProcedure.execute(entity) && entity.m_21205_().m_41720_() == itemstack.m_41720_()) {
			if (!entity.m_21206_().m_41619_()) {
				// Doubling is done in double and capped at Integer.MAX_VALUE before the int cast,
				// so a count of 3 becomes 6 and a huge count cannot wrap negative.
				num = Math.min(Integer.MAX_VALUE, Math.max(2.0 * entity.m_21206_().m_41613_(), 1.0));
				entity.m_21206_().m_41764_((int) num);
			} else if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImdsRebornModVariables.PlayerVariables())).DC_MemorizedItem
						.m_41777_();
				// As with block copies, the count mirrors the used stack clamped to 1..64.
				_setstack.m_41764_(Math.min(64, Math.max(itemstack.m_41613_(), 1)));
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
