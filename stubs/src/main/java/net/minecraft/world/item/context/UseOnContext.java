// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.context.UseOnContext (stubs/): who used which stack on which block face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;


public class UseOnContext {
    @Nullable
    private final Player player;
    private final BlockHitResult hitResult;
    private final Level level;
    private final ItemStack itemStack;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this(player.m_9236_(), player, hand, player.m_21120_(hand), hitResult);
    }

    /**
     * Unlike vanilla, the hand is neither stored nor returned by any getter.
     */
    protected UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        this.player = player;
        this.hitResult = hitResult;
        this.itemStack = stack;
        this.level = level;
    }

    public BlockPos m_8083_() { return hitResult.m_82425_(); }

    public ItemStack m_43722_() { return itemStack; }

    @Nullable
    public Player m_43723_() { return player; }

    public Level m_43725_() { return level; }
}
