/*
 * Cancels each dimension change by a player while the PreventChangeDimension setting is on,
 * reading the setting anew on every attempt. This handler leaves non-player entities alone.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PreventChangeDimensionProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		if (event.getEntity() instanceof Player && IMDSRebornConfiguration.PREVENTCHANGEDIMENSION.get())
			event.setCanceled(true);
	}
}
