// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory (stubs/): 36 items, 4 armor, 1 offhand, a selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

/**
 * This class implements neither Container nor Nameable, unlike Minecraft's Inventory.
 */
public class Inventory {
    public final List<ItemStack> f_35974_ = empty(36);
    public final List<ItemStack> f_35975_ = empty(4);
    public final List<ItemStack> f_35976_ = empty(1);
    private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    private static List<ItemStack> empty(int size) { ItemStack[] a = new ItemStack[size]; Arrays.fill(a, ItemStack.f_41583_); return Arrays.asList(a); }

    public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }
    public int m_6643_() { return 41; }

    public ItemStack m_8020_(int slot) {
        for (List<ItemStack> c : compartments) { if (slot < c.size()) return c.get(slot); slot -= c.size(); }
        return ItemStack.f_41583_;
    }
    public void m_6836_(int slot, ItemStack stack) {
        for (List<ItemStack> c : compartments) { if (slot < c.size()) { c.set(slot, stack); return; } slot -= c.size(); }
    }

    /**
     * There is no creative rule here: Minecraft empties the stack and reports success when nothing
     * fits but the player has instabuild set.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before = stack.m_41613_();
        if (stack.m_41753_()) {
            mergeInto(f_35974_, f_35977_, stack);
            mergeInto(f_35976_, 0, stack);
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) mergeInto(f_35974_, i, stack);
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) { f_35974_.set(i, stack.m_41777_()); stack.m_41764_(0); }
        }
        return stack.m_41613_() < before;
    }

    private static void mergeInto(List<ItemStack> list, int slot, ItemStack stack) {
        if (slot < 0 || slot >= list.size() || stack.m_41619_()) return;
        ItemStack there = list.get(slot);
        if (there.m_41619_() || !ItemStack.m_150942_(there, stack)) return;
        int move = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
        if (move > 0) { there.m_41769_(move); stack.m_41774_(move); }
    }

    public void m_36068_() {
        for (List<ItemStack> c : compartments)
            for (int i = 0; i < c.size(); i++)
                if (!c.get(i).m_41619_()) c.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
    }

    public void m_36006_(Inventory other) {
        for (int i = 0; i < m_6643_(); i++) this.m_6836_(i, other.m_8020_(i));
        this.f_35977_ = other.f_35977_;
    }

    public void m_36071_() {
        for (List<ItemStack> c : compartments)
            for (int i = 0; i < c.size(); i++)
                if (!c.get(i).m_41619_()) { f_35978_.m_36176_(c.get(i), true); c.set(i, ItemStack.f_41583_); }
    }

    public void m_6211_() { for (List<ItemStack> c : compartments) for (int i = 0; i < c.size(); i++) c.set(i, ItemStack.f_41583_); }
}
