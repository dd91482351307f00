package net.mcreator.imds_reborn.init;

import net.mcreator.imds_reborn.SwayingItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The sword's own item model hands drawing to SwayingItemRenderer, so the model it sways is baked
 * as an extra model and cached after every bake.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ImdsRebornModModels {
	private static final ResourceLocation SWORD_MODEL = new ResourceLocation("imds_reborn", "item/infinity_matter_dominator_sword_model");

	@SubscribeEvent
	public static void registerAdditional(ModelEvent.RegisterAdditional event) {
		event.register(SWORD_MODEL);
	}

	@SubscribeEvent
	public static void bakingCompleted(ModelEvent.BakingCompleted event) {
		SwayingItemRenderer.getInstance().setCachedModel(event.getModels().get(SWORD_MODEL));
	}
}
