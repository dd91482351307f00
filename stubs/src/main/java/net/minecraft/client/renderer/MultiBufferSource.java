// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.MultiBufferSource (stubs/): one recording buffer per render type.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	/** getBuffer */
	VertexConsumer m_6299_(RenderType type);

	/** Host buffer source: keeps what each render type received. */
	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			return buffers.computeIfAbsent(type, t -> new BufferBuilder());
		}

		/** Vertices drawn into one render type (0 if none). */
		public int vertexCount(RenderType type) {
			BufferBuilder b = buffers.get(type);
			return b == null ? 0 : b.vertices.size();
		}

		/** Vertices drawn in all. */
		public int vertexCount() {
			return buffers.values().stream().mapToInt(b -> b.vertices.size()).sum();
		}
	}
}
