/*
 * Plain item with the same property chain as the ingot (64, m_41486_, Rarity.UNCOMMON) and no
 * overrides.
 */
package net.mcreator.imds_reborn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChaosMetalNuggetItem extends Item {
    public ChaosMetalNuggetItem() {
        super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
    }
}
