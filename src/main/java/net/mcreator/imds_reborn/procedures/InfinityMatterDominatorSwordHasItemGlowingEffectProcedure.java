/*
 * Reports the IMDS_KillMode flag from an entity's player-variables capability, returning false for
 * a null entity and using a fresh PlayerVariables when the capability is absent; unlike
 * checkKillMode, it does not require a Player.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.world.entity.Entity;

public class InfinityMatterDominatorSwordHasItemGlowingEffectProcedure {
	public static boolean execute(Entity entity) {
		if(entity==null) return false;
		return entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new ImdsRebornModVariables.PlayerVariables()).IMDS_KillMode;
	}
}
