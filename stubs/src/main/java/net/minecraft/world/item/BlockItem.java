// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BlockItem (stubs/): the item of a block (placing is not needed by the mod and is left out).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() { return block; }
}
