// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootDataManager (stubs/): loot tables by id; none are loaded, an unknown id gives the empty table as in the game.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.resources.ResourceLocation;


public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.f_79105_); }
}
