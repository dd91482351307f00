/*
 * Arrow projectile that looks like the chaotic core item and gives nothing back when it is picked
 * up.
 */
package net.mcreator.imds_reborn.entity;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drawn by ThrownItemRenderer as the item from m_7846_.
 */
public class ChaoticArrowEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The constructor shape that EntityType's factory needs.
	 */
	public ChaoticArrowEntity(EntityType<? extends ChaoticArrowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(ImdsRebornModItems.CHAOTIC_CORE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Empty, so a player touching a landed arrow collects no item.
		return ItemStack.f_41583_;
	}
}
