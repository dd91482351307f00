/*
 * On the physical client only, hooks mod-bus renderer registration so the chaotic arrow entity is
 * drawn with the vanilla flying-item renderer.
 */
package net.mcreator.imds_reborn.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ImdsRebornModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // ThrownItemRenderer draws the entity as an item sprite, so the entity type must supply an
        // item. get() works here because registries are filled before this event.
        event.registerEntityRenderer(ImdsRebornModEntities.CHAOTIC_ARROW.get(), ThrownItemRenderer::new);
    }
}
