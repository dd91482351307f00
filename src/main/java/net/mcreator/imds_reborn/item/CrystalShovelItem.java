/*
 * Shovel on the shared crystal Tier constants, with m_6631_ at 4. The ShovelItem arguments are 1f
 * attack damage and the -2.8f attack speed described in the constructor. Its repair ingredient is
 * one INFINITY_CRYSTAL stack.
 */
package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CrystalShovelItem extends ShovelItem {
	public CrystalShovelItem() {
		// On the base attack speed of 4.0, the -2.8f modifier leaves 1.2 attacks per second,
		// matching the pickaxe.
		super(new Tier() {
			// Same constants as the other crystal tools; only the m_6631_ value of 4 is specific
			// to the shovel.
			public int m_6609_() {
				return 10000;
			}

			public float m_6624_() {
				return 20f;
			}

			public float m_6631_() {
				return 4;
			}

			@Override
			public int m_6604_() {
				return 5;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ImdsRebornModItems.INFINITY_CRYSTAL.get()));
			}
		}, 1f, -2.8f, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
