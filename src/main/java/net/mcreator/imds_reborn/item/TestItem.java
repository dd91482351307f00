package net.mcreator.imds_reborn.item;

import net.minecraft.world.item.Item;

/**
 * Plain; InventoryCheckProcedure.hasTest looks for it in a player's inventory.
 */
public class TestItem extends Item {
	public TestItem() {
		super(new Item.Properties());
	}
}
