// Stand-in for Forge 47's net.minecraftforge.fml.ModLoadingContext (stubs/): the mod being loaded and its config registration.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String activeNamespace = "minecraft";

    public static ModLoadingContext get() { return INSTANCE; }

    public String getActiveNamespace() { return activeNamespace; }

    void setActiveNamespace(String modId) { activeNamespace = modId; }

    /**
     * Loads immediately, even SERVER configs, which Forge loads per world at server start.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        new ModConfig(type, spec, activeNamespace).load();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        new ModConfig(type, spec, activeNamespace, fileName).load();
    }
}
