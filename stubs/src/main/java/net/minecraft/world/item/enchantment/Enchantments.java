// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantments (stubs/): the vanilla enchantments the mod uses, registered into ForgeRegistries.ENCHANTMENTS under minecraft: ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment.Rarity;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    private static final EquipmentSlot[] HAND = {EquipmentSlot.MAINHAND};

    /**
     * These five give no damage protection in this stub, since ProtectionEnchantment keeps the
     * base value of zero; vanilla scales protection with level and damage type.
     */
    public static final Enchantment f_44965_ = register("protection", new ProtectionEnchantment(Rarity.COMMON, ProtectionEnchantment.Type.ALL, ARMOR));
    public static final Enchantment f_44966_ = register("fire_protection", new ProtectionEnchantment(Rarity.UNCOMMON, ProtectionEnchantment.Type.FIRE, ARMOR));
    public static final Enchantment f_44967_ = register("feather_falling", new ProtectionEnchantment(Rarity.UNCOMMON, ProtectionEnchantment.Type.FALL, ARMOR));
    public static final Enchantment f_44968_ = register("blast_protection", new ProtectionEnchantment(Rarity.RARE, ProtectionEnchantment.Type.EXPLOSION, ARMOR));
    public static final Enchantment f_44969_ = register("projectile_protection", new ProtectionEnchantment(Rarity.UNCOMMON, ProtectionEnchantment.Type.PROJECTILE, ARMOR));
    public static final Enchantment f_44971_ = register("aqua_affinity", simple(Rarity.RARE, EnchantmentCategory.ARMOR_HEAD, 1, EquipmentSlot.HEAD));
    public static final Enchantment f_44972_ = register("thorns", simple(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, 3, ARMOR));
    public static final Enchantment f_44973_ = register("depth_strider", simple(Rarity.RARE, EnchantmentCategory.ARMOR_FEET, 3, EquipmentSlot.FEET));
    public static final Enchantment f_44977_ = register("sharpness", simple(Rarity.COMMON, EnchantmentCategory.WEAPON, 5, HAND));
    public static final Enchantment f_44978_ = register("smite", simple(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, 5, HAND));
    public static final Enchantment f_44979_ = register("bane_of_arthropods", simple(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, 5, HAND));
    public static final Enchantment f_44980_ = register("knockback", simple(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, 2, HAND));
    public static final Enchantment f_44981_ = register("fire_aspect", simple(Rarity.RARE, EnchantmentCategory.WEAPON, 2, HAND));
    public static final Enchantment f_44982_ = register("looting", simple(Rarity.RARE, EnchantmentCategory.WEAPON, 3, HAND));
    public static final Enchantment f_44983_ = register("sweeping", simple(Rarity.RARE, EnchantmentCategory.WEAPON, 3, HAND));
    public static final Enchantment f_44984_ = register("efficiency", simple(Rarity.COMMON, EnchantmentCategory.DIGGER, 5, HAND));
    public static final Enchantment f_44985_ = register("silk_touch", simple(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, 1, HAND));
    public static final Enchantment f_44986_ = register("unbreaking", simple(Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, 3, HAND));
    public static final Enchantment f_44987_ = register("fortune", simple(Rarity.RARE, EnchantmentCategory.DIGGER, 3, HAND));
    public static final Enchantment f_44962_ = register("mending", simple(Rarity.RARE, EnchantmentCategory.BREAKABLE, 1, EquipmentSlot.values()));

    /**
     * Only the maximum level is set; vanilla uses dedicated subclasses, so effects such as
     * sharpness's damage bonus or thorns' reflected damage, and their costs and exclusions, are
     * absent here.
     */
    private static Enchantment simple(Rarity rarity, EnchantmentCategory category, int maxLevel, EquipmentSlot... slots) {
        return new Enchantment(rarity, category, slots) {
            @Override
            public int m_6586_() { return maxLevel; }
        };
    }

    private static Enchantment register(String id, Enchantment enchantment) {
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", id), enchantment);
        return enchantment;
    }
}
