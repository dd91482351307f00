// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.ProtectionEnchantment (stubs/): its type and the explosion knockback dampener (the host gives it no protection amount).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;

public class ProtectionEnchantment extends Enchantment {
    public final Type f_45124_;

    public ProtectionEnchantment(Enchantment.Rarity rarity, Type type, EquipmentSlot... slots) {
        super(rarity, type == Type.FALL ? EnchantmentCategory.ARMOR_FEET : EnchantmentCategory.ARMOR, slots);
        this.f_45124_ = type;
    }

    @Override
    public int m_6586_() { return 4; }

    public static double m_45135_(LivingEntity entity, double knockback) {
        int level = EnchantmentHelper.m_44836_(Enchantments.f_44968_, entity);
        if (level > 0) knockback *= Math.max(0.0D, 1.0D - level * 0.15D);
        return knockback;
    }

    public enum Type { ALL, FIRE, FALL, EXPLOSION, PROJECTILE }
}
