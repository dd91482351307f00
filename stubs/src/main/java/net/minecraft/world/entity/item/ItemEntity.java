// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.item.ItemEntity (stubs/): a dropped stack that ages out or is picked up.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int age, pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        this.m_6034_(x, y, z);
        this.item = stack;
    }

    public ItemStack m_32055_() { return item; }
    public void m_32060_() { this.pickupDelay = 10; }

    /**
     * There is no gravity, motion or merging, and a pickup delay of 32767 counts down like any
     * other instead of blocking pickup.
     */
    @Override public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0) --pickupDelay;
        if (!this.m_9236_().m_5776_() && (++age >= 6000 || item.m_41619_())) this.m_146870_();
    }

    public void m_6123_(Player player) {
        if (this.m_9236_().m_5776_() || pickupDelay > 0 || this.m_213877_()) return;
        player.m_150109_().m_36054_(item);
        if (item.m_41619_()) this.m_146870_();
    }
}
