/*
 * Registers EasyModeConditionSerializer.INSTANCE with CraftingHelper while the mod event bus fires
 * the registry event.
 */
package net.mcreator.imds_reborn;

import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "imds_reborn", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModConditions {
	/**
	 * 在配方序列化器注册时注册 Recipe Condition。
	 */
	@SubscribeEvent
	public static void registerConditions(RegisterEvent event) {
		// The callback runs only for the recipe-serializer registry key, so the condition is
		// registered once, during that registry's event.
		event.register(ForgeRegistries.Keys.RECIPE_SERIALIZERS, helper -> {
			CraftingHelper.register(EasyModeConditionSerializer.INSTANCE);
		});
	}
}
