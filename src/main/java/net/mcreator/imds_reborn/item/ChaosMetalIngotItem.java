/*
 * Plain item with no behaviour of its own, set up only by the property chain in its constructor.
 */
package net.mcreator.imds_reborn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChaosMetalIngotItem extends Item {
    public ChaosMetalIngotItem() {
        super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
    }
}
