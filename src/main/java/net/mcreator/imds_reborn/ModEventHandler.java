package net.mcreator.imds_reborn;

import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Another version's registration of the easy-mode condition serializer. ModConditions registers it
 * on RegisterEvent, and Forge 47 refuses an id registered twice, so this class is not subscribed.
 */
public class ModEventHandler {
    // Registers the easy-mode recipe condition serializer during common setup
    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event) {
        CraftingHelper.register(EasyModeConditionSerializer.INSTANCE);
    }
}
