package net.mcreator.imds_reborn;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

/**
 * Forge extends the Rarity enum at runtime; the name must stay unique among all rarities.
 */
public class ImdsRarity {
	public static final Rarity INFINITY_MATTER_DOMINATOR_SWORD = Rarity.create("IMDS_REBORN_INFINITY_MATTER_DOMINATOR_SWORD", ChatFormatting.DARK_PURPLE);
}
