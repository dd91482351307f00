package net.mcreator.imds_reborn;

import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * FMLCommonSetupEvent fires only on the mod bus; subscribed to the Forge bus, this handler would
 * never run.
 */
@Mod.EventBusSubscriber(modid = "imds_reborn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventHandler {
    // Registers the easy-mode recipe condition serializer during common setup
    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event) {
        CraftingHelper.register(EasyModeConditionSerializer.INSTANCE);
    }
}
