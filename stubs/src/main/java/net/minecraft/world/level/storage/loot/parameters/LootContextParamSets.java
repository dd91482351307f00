// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets (stubs/).
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

import static net.minecraft.world.level.storage.loot.parameters.LootContextParams.*;

public class LootContextParamSets {
    /**
     * Unlike the game's set, this one allows no optional inputs.
     */
    public static final LootContextParamSet f_81415_ = new LootContextParamSet(Set.of(f_81455_, f_81460_, f_81457_), Set.of());
}
