/*
 * Plain block whose break time 450 and blast resistance 10800 are nine times 50 and 1200.
 */
package net.mcreator.imds_reborn.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompressedInfinityCrystalBlockBlock extends Block {
	public CompressedInfinityCrystalBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(450f,10800f));
	}
}
