/*
 * Declares a very rare enchantment for breakable items whose damage bonus grows with the cube of
 * its level. Its other overrides return fixed values that ignore the level argument.
 */
package net.mcreator.imds_reborn.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class InsanityEnchantment extends Enchantment {
    public InsanityEnchantment(final EquipmentSlot... equipmentSlotList) {
        super(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, equipmentSlotList);
    }

    @Override
    public int m_6586_() {
        // Returns the constant 255 for every instance.
        return 255;
    }

    @Override
    public int m_6183_(final int level) {
        // This method and the next both return 0 for any level passed in.
        return 0;
    }

    @Override
    public int m_6175_(final int level) {
        return 0;
    }

    @Override
    public float getDamageBonus(final int level, final MobType mobType, final ItemStack itemStack) {
        // The level is cubed through double and then cast to float. Level 2 gives 8.0, and level
        // 255 gives 16,581,375.0, which still fits a float exactly.
        return (float) Math.pow(level, 3);
    }

    @Override
    public int m_7205_(final int level, final DamageSource damageSource) {
        // 20 is the most protection that counts; the pieces' values are summed, and a larger
        // value here would overflow the sum.
        return 20;
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }
}
