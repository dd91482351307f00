// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootTable (stubs/): the host loads no loot tables, so every table is the empty one and rolls nothing.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.ItemStack;


public class LootTable {
    public static final LootTable f_79105_ = new LootTable();

    public List<ItemStack> m_287195_(LootParams params) { return new ArrayList<>(); }
}
