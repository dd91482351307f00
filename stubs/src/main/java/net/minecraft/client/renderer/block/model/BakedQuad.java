// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.block.model.BakedQuad (stubs/): four corner positions and a facing.
package net.minecraft.client.renderer.block.model;

import net.minecraft.core.Direction;

public class BakedQuad {
	private final float[] positions;
	private final Direction direction;

	public BakedQuad(float[] positions, Direction direction) {
		this.positions = positions;
		this.direction = direction;
	}

	public float[] positions() {
		return positions;
	}

	public Direction m_111306_() {
		return direction;
	}
}
