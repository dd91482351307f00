/*
 * A Forge ICondition identified as imds_reborn:easymode whose test ignores its context and returns
 * the current EASYMODE configuration value, so its result follows that setting.
 */
package net.mcreator.imds_reborn;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;

public final class EasyModeCondition implements ICondition {

    public static final ResourceLocation ID = new ResourceLocation("imds_reborn", "easymode");

    @Override
    public ResourceLocation getID() {
        return ID;
    }

    @Override
    public boolean test(IContext context) {
        return IMDSRebornConfiguration.EASYMODE.get();
    }
}
