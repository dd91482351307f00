/*
 * Fire-resistant epic shield with 100000 durability that runs ChaoticShieldToolInHandTickProcedure
 * on each tick it is held.
 */
package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.procedures.ChaoticShieldToolInHandTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;

public class ChaoticShieldItem extends ShieldItem {
	public ChaoticShieldItem() {
		super(new Item.Properties().m_41503_(100000).m_41486_().m_41497_(Rarity.EPIC));
	}

	/**
	 * Held means the selected slot or the off hand, where shields usually are.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The off-hand test compares by identity, so it holds only when this very stack object is
		// in the off hand.
		if (selected || entity instanceof LivingEntity _livEnt && _livEnt.m_21206_() == itemstack)
			ChaoticShieldToolInHandTickProcedure.execute(entity);
	}
}
