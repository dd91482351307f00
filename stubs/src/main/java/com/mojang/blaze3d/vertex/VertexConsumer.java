// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.VertexConsumer (stubs/): the vertex builder chain.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.BakedQuad;
import org.joml.*;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);

	VertexConsumer m_6122_(int r, int g, int b, int a);

	VertexConsumer m_7421_(float u, float v);

	VertexConsumer m_7122_(int u, int v);

	VertexConsumer m_7120_(int u, int v);

	VertexConsumer m_5601_(float x, float y, float z);

	void m_5752_();

	default VertexConsumer m_252986_(Matrix4f m, float x, float y, float z) {
		Vector4f v = m.transform(new Vector4f(x, y, z, 1.0F));
		return m_5483_(v.x(), v.y(), v.z());
	}

	default VertexConsumer m_85950_(float r, float g, float b, float a) {
		return m_6122_((int) (r * 255.0F), (int) (g * 255.0F), (int) (b * 255.0F), (int) (a * 255.0F));
	}

	default void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
		m_5483_(x, y, z);
		m_85950_(r, g, b, a);
		m_7421_(u, v);
		m_7122_(overlay & 0xFFFF, overlay >> 16 & 0xFFFF);
		m_7120_(light & 0xFFFF, light >> 16 & 0xFFFF);
		m_5601_(nx, ny, nz);
		m_5752_();
	}

	/**
	 * This stub writes only the four transformed corner positions and the face normal, with
	 * texture coordinates of zero and alpha of one, whereas Minecraft's version also copies each
	 * vertex's UV and colour out of the quad's vertex data.
	 */
	default void m_85987_(PoseStack.Pose pose, BakedQuad quad, float r, float g, float b, int light, int overlay) {
		float[] p = quad.positions();
		Vector3f n = pose.m_252943_().transform(new Vector3f(quad.m_111306_().m_122429_(), quad.m_111306_().m_122430_(), quad.m_111306_().m_122431_()));
		for (int i = 0; i < 4; i++) {
			Vector4f v = pose.m_252922_().transform(new Vector4f(p[i * 3], p[i * 3 + 1], p[i * 3 + 2], 1.0F));
			m_5954_(v.x(), v.y(), v.z(), r, g, b, 1.0F, 0, 0, overlay, light, n.x(), n.y(), n.z());
		}
	}
}
