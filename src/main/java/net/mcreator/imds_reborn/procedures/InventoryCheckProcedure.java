/*
 * Reports whether an entity is a player whose inventory holds the given item in any of three stack
 * lists; hasImds and hasTest apply this check to two registered items.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class InventoryCheckProcedure {
    public static boolean execute(Entity entity, Item item) {
        if (entity == null) return false;
        // Non-player entities always yield false.
        if (entity instanceof Player _player) {
            if (_player.m_150109_() == null) return false;
            // Each list is scanned in turn and the method returns true at the first stack that
            // matches through m_150930_, so later lists are read only when no match is found
            // earlier.
            for (ItemStack stack : _player.m_150109_().f_35974_) {
                if (stack.m_150930_(item)) return true;
            }
            for (ItemStack stack : _player.m_150109_().f_35976_) {
                if (stack.m_150930_(item)) return true;
            }
            for (ItemStack stack : _player.m_150109_().f_35975_) {
                if (stack.m_150930_(item)) return true;
            }
        }
        return false;
    }

    public static boolean hasImds(Entity entity) {
        return execute(entity, ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get());
    }

    public static boolean hasTest(Entity entity) {
        return execute(entity, ImdsRebornModItems.TEST.get());
    }
}
