package net.mcreator.imds_reborn.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * The kill enchantment. It does nothing by itself: ImdsUtilProcedure.hasKillEnch makes any
 * stack carrying it a kill item.
 */
public class InstakillEnchantment extends Enchantment {
    public InstakillEnchantment(final EquipmentSlot... equipmentSlotList) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, equipmentSlotList);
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
