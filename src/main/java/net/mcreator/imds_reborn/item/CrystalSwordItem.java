/*
 * Sword on the shared crystal Tier constants, with m_6631_ computed as 10f * 3.80f, about 38.
 * SwordItem receives 3 as its attack damage argument and -2.4f as its attack speed, so a base of
 * 4.0 gives 1.6 attacks per second.
 */
package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CrystalSwordItem extends SwordItem {
	public CrystalSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 10000;
			}

			public float m_6624_() {
				return 20f;
			}

			public float m_6631_() {
				// The product is a float constant near 38, the second highest m_6631_ after the
				// axe's 58f.
				return 10f * 3.80f;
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
		}, 3, -2.4f, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
