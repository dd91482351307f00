// Stand-in for Forge 47's net.minecraftforge.items.ItemHandlerHelper (stubs/): put a stack into a player's inventory, drop the rest.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.m_41619_()) return;
        player.m_150109_().m_36054_(stack);
        if (!stack.m_41619_() && !player.m_9236_().m_5776_()) player.m_36176_(stack, false);
    }
}
