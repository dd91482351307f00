// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayerGameMode (stubs/): a player's game mode and what the player does with items and blocks (use, use on a block, break), with Forge's events on the way (BreakEvent before a block is broken).
package net.minecraft.server.level;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.BlockEvent;


public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;
    private GameType gameModeForPlayer = GameType.SURVIVAL;
    @Nullable private GameType previousGameModeForPlayer;
    @Nullable private BlockPos destroyPos;
    private float destroyProgress, destroyPerTick;

    public ServerPlayerGameMode(ServerPlayer player) { this.f_9245_ = player; }

    public GameType m_9290_() { return gameModeForPlayer; }
    public boolean m_9295_() { return gameModeForPlayer.m_46408_(); }

    public boolean m_143473_(GameType type) {
        if (type == gameModeForPlayer) return false;
        previousGameModeForPlayer = gameModeForPlayer;
        gameModeForPlayer = type;
        type.m_46398_(f_9245_.m_150110_());
        return true;
    }

    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (gameModeForPlayer == GameType.SPECTATOR || player.m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        int count = stack.m_41613_();
        InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
        ItemStack out = result.m_19095_();
        if (out == stack && out.m_41613_() == count) return result.m_19089_();
        if (result.m_19089_() == InteractionResult.FAIL) return InteractionResult.FAIL;
        if (m_9295_() && out != ItemStack.f_41583_) out.m_41764_(count);
        player.m_21008_(hand, out.m_41619_() ? ItemStack.f_41583_ : out);
        return result.m_19089_();
    }

    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        if (gameModeForPlayer == GameType.SPECTATOR || stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        int count = stack.m_41613_();
        InteractionResult result = stack.m_41661_(new UseOnContext(player, hand, hit));
        if (m_9295_()) stack.m_41764_(count);
        return result;
    }

    /**
     * Unlike Minecraft, this stub does not check the player's reach or whether the player may
     * build at the position before it starts breaking.
     */
    public void startDestroyBlock(BlockPos pos, Direction face) {
        Level level = f_9245_.m_9236_();
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(f_9245_, pos, face, PlayerInteractEvent.LeftClickBlock.Action.START))) return;
        if (m_9295_()) { m_9280_(pos); return; }
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return;
        float speed = f_9245_.m_21205_().m_41691_(state);
        PlayerEvent.BreakSpeed breakSpeed = new PlayerEvent.BreakSpeed(f_9245_, state, speed, pos);
        if (MinecraftForge.EVENT_BUS.post(breakSpeed)) return;
        float hardness = state.m_60800_(level, pos);
        if (hardness < 0) return;
        float progress = hardness == 0 ? 1.0F : breakSpeed.getNewSpeed() / hardness / (f_9245_.hasCorrectToolForDrops(state) ? 30.0F : 100.0F);
        if (progress >= 1.0F) { m_9280_(pos); return; }
        destroyPos = pos; destroyProgress = progress; destroyPerTick = progress;
    }

    /**
     * Unlike Minecraft, where breaking ends when the client reports that it has finished, this
     * stub adds the same fixed amount every tick and breaks the block itself once the total
     * reaches 1.
     */
    public void m_7712_() {
        if (destroyPos == null) return;
        if (f_9245_.m_9236_().m_8055_(destroyPos).m_60795_()) { destroyPos = null; return; }
        destroyProgress += destroyPerTick;
        if (destroyProgress >= 1.0F) { BlockPos p = destroyPos; destroyPos = null; m_9280_(p); }
    }

    public boolean m_9280_(BlockPos pos) {
        Level level = f_9245_.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, f_9245_))) return false;
        var be = level.m_7702_(pos);
        if (!level.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3)) return false;
        if (m_9295_()) return true;
        ItemStack tool = f_9245_.m_21205_();
        ItemStack used = tool.m_41777_();
        boolean canHarvest = f_9245_.hasCorrectToolForDrops(state);
        tool.m_41686_(level, state, pos, f_9245_);
        if (canHarvest) state.m_60734_().m_6240_(level, f_9245_, pos, state, be, used);
        return true;
    }
}
