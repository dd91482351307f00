/*
 * Client-side mod-bus hook that adds ArmorElytraLayer to player renderers while entity renderers
 * build their layers.
 */
package net.mcreator.imds_reborn.init;

import net.mcreator.imds_reborn.ArmorElytraLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ImdsRebornModLayers {
	/**
	 * Every player skin ("default", "slim") has its own renderer, and each gets the layer.
	 */
	@SubscribeEvent
	public static void addLayers(EntityRenderersEvent.AddLayers event) {
		for (String skin : event.getSkins()) {
			// Each layer gets the renderer it decorates and the baked entity models.
			PlayerRenderer renderer = event.getSkin(skin);
			// The check skips any skin name for which no player renderer comes back.
			if (renderer != null)
				renderer.m_115326_(new ArmorElytraLayer<>(renderer, event.getEntityModels()));
		}
	}
}
