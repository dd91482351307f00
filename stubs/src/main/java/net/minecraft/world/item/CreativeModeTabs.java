// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTabs (stubs/): the vanilla tab keys the mod fills, and the vanilla tabs themselves for the loader to build.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;


public class CreativeModeTabs {
    private static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> VANILLA = new LinkedHashMap<>();
    public static final ResourceKey<CreativeModeTab> f_256788_ = tab("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_256797_ = tab("combat");
    public static final ResourceKey<CreativeModeTab> f_256968_ = tab("ingredients");
    public static final ResourceKey<CreativeModeTab> f_256869_ = tab("tools_and_utilities");

    private static ResourceKey<CreativeModeTab> tab(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
        // Each tab gets only its title, an empty icon and no items, unlike Minecraft's tabs, which
        // list the vanilla items.
        VANILLA.put(key, CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + name)).m_257652_());
        return key;
    }

    public static Map<ResourceKey<CreativeModeTab>, CreativeModeTab> vanillaTabs() {
        return VANILLA;
    }
}
