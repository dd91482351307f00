// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart (stubs/): posed boxes with children, drawn as quads.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;



public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart at(float x, float y, float z) {
		f_104200_ = x;
		f_104201_ = y;
		f_104202_ = z;
		return this;
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public void m_104315_(ModelPart other) {
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
	}

	public void m_104299_(PoseStack pose) {
		// No scaling step follows the rotation; Minecraft's ModelPart also scales by its per-axis
		// scale fields when they are not 1.
		pose.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F)
			pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
	}

	public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		if (!f_104207_ || cubes.isEmpty() && children.isEmpty())
			return;
		pose.m_85836_();
		m_104299_(pose);
		for (Cube cube : cubes)
			cube.compile(pose.m_85850_(), consumer, light, overlay, r, g, b, a);
		for (ModelPart child : children.values())
			child.m_104306_(pose, consumer, light, overlay, r, g, b, a);
		pose.m_85849_();
	}

	public static final class Cube {
		private static final int[][] FACES = {
				{0, 1, 5, 4, 0, -1, 0}, {6, 7, 3, 2, 0, 1, 0}, {2, 3, 1, 0, 0, 0, -1},
				{5, 7, 6, 4, 0, 0, 1}, {4, 6, 2, 0, -1, 0, 0}, {1, 3, 7, 5, 1, 0, 0}};
		private final float minX, minY, minZ, maxX, maxY, maxZ;

		public Cube(float x, float y, float z, float w, float h, float d) {
			minX = x;
			minY = y;
			minZ = z;
			maxX = x + w;
			maxY = y + h;
			maxZ = z + d;
		}

		void compile(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
			Matrix4f m = pose.m_252922_();
			Matrix3f n = pose.m_252943_();
			for (int[] face : FACES) {
				Vector3f normal = n.transform(new Vector3f(face[4], face[5], face[6]));
				for (int i = 0; i < 4; i++) {
					int c = face[i];
					Vector4f v = m.transform(new Vector4f(((c & 1) != 0 ? maxX : minX) / 16.0F, ((c & 2) != 0 ? maxY : minY) / 16.0F, ((c & 4) != 0 ? maxZ : minZ) / 16.0F, 1.0F));
					// Every vertex gets texture coordinates 0,0, while Minecraft's cubes carry
					// per-face UVs taken from their texture offset.
					consumer.m_5954_(v.x(), v.y(), v.z(), r, g, b, a, 0, 0, overlay, light, normal.x(), normal.y(), normal.z());
				}
			}
		}
	}
}
