/*
 * Registers three block types under the imds_reborn namespace through one DeferredRegister. Each
 * register call stores only a constructor reference. The blocks are created when REGISTRY is
 * attached to the mod event bus and the block registry event fires, and until then the
 * RegistryObject fields cannot be resolved with get().
 */
package net.mcreator.imds_reborn.init;

import net.mcreator.imds_reborn.block.ChaosMetalBlockBlock;
import net.mcreator.imds_reborn.block.CompressedInfinityCrystalBlockBlock;
import net.mcreator.imds_reborn.block.InfinityCrystalBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImdsRebornModBlocks {
    public static final DeferredRegister<Block> REGISTRY;
    public static final RegistryObject<Block> INFINITY_CRYSTAL_BLOCK;
    public static final RegistryObject<Block> CHAOS_METAL_BLOCK;
    public static final RegistryObject<Block> COMPRESSED_INFINITY_CRYSTAL_BLOCK;

    static {
        // REGISTRY is created first because every register call below uses it; the resulting ids
        // take the form imds_reborn:infinity_crystal_block.
        REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "imds_reborn");
        INFINITY_CRYSTAL_BLOCK = ImdsRebornModBlocks.REGISTRY.register(
                "infinity_crystal_block",
                InfinityCrystalBlockBlock::new
        );
        CHAOS_METAL_BLOCK = ImdsRebornModBlocks.REGISTRY.register("chaos_metal_block", ChaosMetalBlockBlock::new);
        COMPRESSED_INFINITY_CRYSTAL_BLOCK = ImdsRebornModBlocks.REGISTRY.register(
                "compressed_infinity_crystal_block",
                CompressedInfinityCrystalBlockBlock::new
        );
    }
}
