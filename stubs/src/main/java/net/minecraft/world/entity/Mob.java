// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Mob (stubs/): equipment slots, goals, target, navigation, no-AI flag.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Mob also applies enchantment damage, knockback and fire aspect in the attack method.
 * This stub's attack method deals plain attack damage only.
 */
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected final PathNavigation f_21344_ = new PathNavigation(this);
    private final List<ItemStack> handItems = Arrays.asList(ItemStack.f_41583_, ItemStack.f_41583_);
    private final List<ItemStack> armorItems = Arrays.asList(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_);
    @Nullable private LivingEntity target;
    private boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.m_8099_();
    }

    protected void m_8099_() {}

    @Override public void m_8107_() {
        super.m_8107_();
        // Minecraft reselects goals only every other tick and also ticks sensing and the move,
        // look and jump controls. Here both selectors and navigation run in full on every tick.
        if (!this.m_9236_().m_5776_() && !this.noAi && this.m_6084_()) {
            this.f_21346_.m_25373_();
            this.f_21345_.m_25373_();
            this.f_21344_.m_7638_();
        }
    }

    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }
    @Nullable public LivingEntity m_5448_() { return target; }
    public PathNavigation m_21573_() { return f_21344_; }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public boolean m_21525_() { return noAi; }

    public boolean m_7327_(Entity target) {
        return target.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
    }

    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems.get(slot.m_20749_()) : armorItems.get(slot.m_20749_());
    }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        (slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems : armorItems).set(slot.m_20749_(), stack);
    }
    @Override public Iterable<ItemStack> m_6168_() { return armorItems; }
}
