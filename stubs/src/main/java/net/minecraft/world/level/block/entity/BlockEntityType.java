// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.entity.BlockEntityType (stubs/): makes block entities.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ChestBlockEntity> f_58918_ = new BlockEntityType<>(ChestBlockEntity::new);

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> { T m_155267_(BlockPos pos, BlockState state); }

    private final BlockEntitySupplier<? extends T> factory;

    /**
     * Minecraft's constructor also takes the valid blocks and a data-fixer type.
     */
    public BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }
}
