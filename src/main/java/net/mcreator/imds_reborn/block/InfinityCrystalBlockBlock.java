/*
 * Plain block, as strong as the chaos metal block: break time 50, blast resistance 1200.
 */
package net.mcreator.imds_reborn.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class InfinityCrystalBlockBlock extends Block {
	public InfinityCrystalBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(50f,1200f));
	}
}
