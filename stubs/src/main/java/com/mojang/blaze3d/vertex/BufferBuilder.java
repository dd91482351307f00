// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.BufferBuilder (stubs/): keeps every finished vertex in a list.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
	public record Vertex(float x, float y, float z, int r, int g, int b, int a, int light) {}

	public final List<Vertex> vertices = new ArrayList<>();
	private float x, y, z;
	private int r = 255, g = 255, b = 255, a = 255, light;
	private boolean building;

	@Override
	public VertexConsumer m_5483_(double x, double y, double z) {
		if (building) throw new IllegalStateException("Not filled all elements of the vertex");
		this.x = (float) x;
		this.y = (float) y;
		this.z = (float) z;
		building = true;
		return this;
	}

	@Override
	public VertexConsumer m_6122_(int r, int g, int b, int a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
		return this;
	}

	/**
	 * This setter and the overlay and normal setters below discard their values in this stub,
	 * whereas Minecraft's BufferBuilder writes them into its vertex buffer when the vertex format
	 * has those elements.
	 */
	@Override
	public VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	@Override
	public VertexConsumer m_7122_(int u, int v) {
		return this;
	}

	@Override
	public VertexConsumer m_7120_(int u, int v) {
		this.light = u | v << 16;
		return this;
	}

	@Override
	public VertexConsumer m_5601_(float x, float y, float z) {
		return this;
	}

	@Override
	public void m_5752_() {
		if (!building) throw new IllegalStateException("endVertex without vertex");
		vertices.add(new Vertex(x, y, z, r, g, b, a, light));
		building = false;
		r = g = b = a = 255;
		light = 0;
	}
}
