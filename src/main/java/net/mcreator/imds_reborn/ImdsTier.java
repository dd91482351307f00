package net.mcreator.imds_reborn;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

/**
 * Every numeric value is at its maximum: Integer.MAX_VALUE for two ints and positive infinity for two
 * floats. There is no ingredient and no tag.
 */
public class ImdsTier implements Tier {
	public int m_6609_() {
		return Integer.MAX_VALUE;
	}

	public float m_6624_() {
		return Float.POSITIVE_INFINITY;
	}

	public float m_6631_() {
		return Float.POSITIVE_INFINITY;
	}

	public int m_6604_() {
		return Integer.MAX_VALUE;
	}

	public int m_6601_() {
		return 100;
	}

	public Ingredient m_6282_() {
		return null;
	}

	public @Nullable TagKey<Block> getTag() {
		return null;
	}
}
