// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockState (stubs/): one state per block (the mod reads no block properties).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block owner;

    public BlockState(Block owner) {
        this.owner = owner;
    }

    public Block m_60734_() { return owner; }

    public boolean m_204336_(TagKey<Block> tag) { return owner.isIn(tag); }

    /**
     * Decides air by the block's class; Minecraft reads an air flag set in the block's properties
     * instead.
     */
    public boolean m_60795_() { return owner instanceof AirBlock; }

    public float m_60800_(LevelAccessor level, BlockPos pos) { return owner.f_60439_.destroyTime; }

    public boolean m_60834_() { return owner.f_60439_.requiresCorrectToolForDrops; }

    @Override
    public String toString() { return "Block{" + owner + "}"; }
}
