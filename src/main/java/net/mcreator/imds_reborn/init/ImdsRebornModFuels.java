/*
 * Sets furnace burn times for the infinity crystal and its two block forms by listening on the
 * Forge event bus. Items matching no branch keep the burn time the event already carries.
 */
package net.mcreator.imds_reborn.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ImdsRebornModFuels {
    @SubscribeEvent
    public static void furnaceFuelBurnTimeEvent(final FurnaceFuelBurnTimeEvent event) {
        final ItemStack itemstack = event.getItemStack();
        // Items are compared by reference with ==, and only the first matching branch sets a time.
        if (itemstack.m_41720_() == ImdsRebornModItems.INFINITY_CRYSTAL.get()) {
            event.setBurnTime(1728000);
        } else if (itemstack.m_41720_() == ImdsRebornModBlocks.INFINITY_CRYSTAL_BLOCK.get().m_5456_()) {
            // Burn times are in ticks and rise ninefold per tier: 1,728,000 × 9 = 15,552,000, and
            // 15,552,000 × 9 = 139,968,000.
            event.setBurnTime(15552000);
        } else if (itemstack.m_41720_()
                == ImdsRebornModBlocks.COMPRESSED_INFINITY_CRYSTAL_BLOCK.get().m_5456_()) {
            event.setBurnTime(139968000);
        }
    }
}
