/*
 * Stackable, fire-resistant, rare crystal with no behaviour beyond its glint.
 */
package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.procedures.InfinityCrystalHasItemGlowingEffectProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class InfinityCrystalItem extends Item {
	public InfinityCrystalItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// The procedure takes no arguments, so all crystal stacks glint or stop glinting together.
		return InfinityCrystalHasItemGlowingEffectProcedure.execute();
	}
}
