/*
 * Defines a second, separate config spec holding two boolean switches in one section, both on by
 * default, built once in the static initializer after the section is popped.
 */
package net.mcreator.imds_reborn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ImdsRebornClientConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEOCTAGRAM;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLERAINBOWRAYS;

    static {
        ImdsRebornClientConfiguration.BUILDER.push("Infinity Matter Dominator Sword");
        // Neither key calls comment(), so both appear in the file without a description.
        ENABLEOCTAGRAM = ImdsRebornClientConfiguration.BUILDER
                .define(
                        "EnableOctagram",
                        true
                );
        ENABLERAINBOWRAYS = ImdsRebornClientConfiguration.BUILDER
                .define("EnableRainbowRays", true);
        ImdsRebornClientConfiguration.BUILDER.pop();
        SPEC = ImdsRebornClientConfiguration.BUILDER.build();
    }
}
