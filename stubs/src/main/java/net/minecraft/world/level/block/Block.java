// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Block (stubs/): a block with one state; a broken
// block drops itself (no loot tables).
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultBlockState;
    // The game reads block tags from data/*/tags/blocks; the host's vanilla blocks name theirs in Blocks.
    private final Set<TagKey<Block>> tags = new HashSet<>();

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultBlockState = new BlockState(this);
    }

    public final BlockState m_49966_() { return defaultBlockState; } // defaultBlockState

    public Item m_5456_() { return Item.m_41439_(this); } // asItem

    /** Host: puts this block in the given tags (what the game's tag files do). */
    public Block tagged(List<TagKey<Block>> keys) {
        tags.addAll(keys);
        return this;
    }

    public boolean isIn(TagKey<Block> tag) { return tags.contains(tag); }

    /** getDrops: the block itself, as the host has no loot tables. */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity,
                                           @Nullable Entity entity, ItemStack tool) {
        Item item = state.m_60734_().m_5456_();
        return state.m_60795_() || new ItemStack(item).m_41619_() ? List.of() : List.of(new ItemStack(item));
    }

    /** dropResources: pops each drop into the world (server only). */
    public static void m_49881_(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity,
                                @Nullable Entity entity, ItemStack tool) {
        if (level instanceof ServerLevel serverLevel)
            for (ItemStack drop : m_49874_(state, serverLevel, pos, blockEntity, entity, tool)) m_49840_(level, pos, drop);
    }

    /** popResource: an item entity with the stack at the block's centre. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.m_5776_() || stack.m_41619_()) return;
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.25D, pos.m_123343_() + 0.5D, stack));
    }

    /** playerDestroy: the player's break drops the block (creative breaks are not routed here by the game). */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        m_49881_(state, level, pos, blockEntity, player, tool);
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }
}
