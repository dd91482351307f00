// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks (stubs/): the vanilla blocks the mod and the host use, registered into ForgeRegistries.BLOCKS under minecraft: ids, with their mineable tags.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;


public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_()));
    /**
     * Tags are fixed here when each block is made, while Minecraft binds block tags from data
     * packs on load.
     */
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F))
            .tagged(List.of(BlockTags.f_144282_)));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F))
            .tagged(List.of(BlockTags.f_144283_)));
    public static final Block f_50652_ = register("cobblestone", new Block(Properties.m_284310_().m_60999_().m_60913_(2.0F, 6.0F))
            .tagged(List.of(BlockTags.f_144282_)));
    public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
    public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_))
            .tagged(List.of(BlockTags.f_144280_)));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
