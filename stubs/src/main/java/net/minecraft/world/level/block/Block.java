// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Block (stubs/): a block with one state; a broken block drops itself (no loot tables).
package net.minecraft.world.level.block;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.ForgeRegistries;



public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultBlockState;
    private final Set<TagKey<Block>> tags = new HashSet<>();

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultBlockState = new BlockState(this);
    }

    public final BlockState m_49966_() { return defaultBlockState; }

    public Item m_5456_() { return Item.m_41439_(this); }

    public Block tagged(List<TagKey<Block>> keys) {
        tags.addAll(keys);
        return this;
    }

    public boolean isIn(TagKey<Block> tag) { return tags.contains(tag); }

    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity,
                                           @Nullable Entity entity, ItemStack tool) {
        Item item = state.m_60734_().m_5456_();
        // Unlike Minecraft, which rolls the block's loot table here, this stub gives one stack of
        // the block's own item, or nothing for air or a block whose item is empty.
        return state.m_60795_() || new ItemStack(item).m_41619_() ? List.of() : List.of(new ItemStack(item));
    }

    public static void m_49881_(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity,
                                @Nullable Entity entity, ItemStack tool) {
        if (level instanceof ServerLevel serverLevel)
            for (ItemStack drop : m_49874_(state, serverLevel, pos, blockEntity, entity, tool)) m_49840_(level, pos, drop);
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.m_5776_() || stack.m_41619_()) return;
        // Minecraft also checks the block-drops game rule and offsets the spawn point at random;
        // this stub does neither.
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.25D, pos.m_123343_() + 0.5D, stack));
    }

    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        m_49881_(state, level, pos, blockEntity, player, tool);
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }
}
