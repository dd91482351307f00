package net.mcreator.imds_reborn.item;

import net.mcreator.imds_reborn.ImdsTier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;

/**
 * A kill item: VSCritProcedure and ImdsUtilProcedure.hasKillItemInMainHand recognise it by
 * identity.
 */
public class VoidSwordItem extends SwordItem {
	public VoidSwordItem() {
		super(new ImdsTier(), 3, -2.4f, new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}
}
