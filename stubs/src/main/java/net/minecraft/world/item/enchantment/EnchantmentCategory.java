// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentCategory (stubs/): the categories the host's enchantments name (nothing asks which items they fit).
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory { ARMOR, ARMOR_FEET, ARMOR_HEAD, WEAPON, DIGGER, BREAKABLE }
