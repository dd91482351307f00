// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ShieldItem (stubs/): used (held up) to block.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShieldItem extends Item {
    /**
     * Unlike vanilla, this constructor registers no dispenser behaviour for the shield.
     */
    public ShieldItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BLOCK; }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }
}
