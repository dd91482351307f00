/*
 * Reports whether the entity carries the Infinity Matter Dominator Sword; the Dominator Core
 * procedures here gate on this check.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.entity.Entity;

public class DominatorCoreHasItemGlowingEffectProcedure {

	public static boolean execute(Entity entity) {
		return InventoryCheckProcedure.execute(entity, ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get());
	}

}
