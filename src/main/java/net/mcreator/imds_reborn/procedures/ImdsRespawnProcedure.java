/*
 * Static Forge event handlers, registered through @Mod.EventBusSubscriber, that pass lifecycle
 * moments to ImdsKillManager: a respawning player gets unmark and then unRemove, a stopped server
 * triggers reset, and a player who logs out gets unmarkInv and then unsetKeepInv.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.ImdsKillManager;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ImdsRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		ImdsKillManager.unmark(event.getEntity());
		ImdsKillManager.unRemove(event.getEntity());
	}

	@SubscribeEvent
	public static void onServerStopped(ServerStoppedEvent event) {
		ImdsKillManager.reset();
	}
	@SubscribeEvent
	public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		ImdsKillManager.unmarkInv(event.getEntity());
		ImdsKillManager.unsetKeepInv(event.getEntity());
	}
}
