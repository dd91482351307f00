// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.item.ItemInput (stubs/): the item an item argument named.
package net.minecraft.commands.arguments.item;

import net.minecraft.world.item.*;

public class ItemInput {
    private final Item item;

    public ItemInput(Item item) { this.item = item; }

    public Item m_120979_() { return item; }

    public ItemStack m_120980_(int count, boolean allowOversizedStacks) { return new ItemStack(item, count); }
}
