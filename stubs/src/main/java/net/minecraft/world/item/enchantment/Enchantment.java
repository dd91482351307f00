// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantment (stubs/): the members the mod's enchantments override and the host reads.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    public final EquipmentSlot[] f_44671_;
    public final EnchantmentCategory f_44672_;

    /**
     * The rarity is dropped, whereas vanilla keeps it and returns it from getRarity.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.f_44672_ = category;
        this.f_44671_ = slots;
    }

    public int m_6586_() { return 1; }

    public int m_6183_(int level) { return 1 + level * 10; }

    public int m_6175_(int level) { return m_6183_(level) + 5; }

    public int m_7205_(int level, DamageSource source) { return 0; }

    public float getDamageBonus(int level, MobType type, ItemStack stack) { return 0.0F; }

    public boolean m_6594_() { return true; }

    public boolean m_6592_() { return true; }

    @Override
    public String toString() { return "Enchantment{" + ForgeRegistries.ENCHANTMENTS.getKey(this) + "}"; }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
