// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.MultiBufferSource (stubs/): one recording buffer per render type.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.*;


public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			// Vertices only pile up per type; Minecraft's source draws and clears them on
			// endBatch.
			return buffers.computeIfAbsent(type, t -> new BufferBuilder());
		}

		public int vertexCount(RenderType type) {
			BufferBuilder b = buffers.get(type);
			return b == null ? 0 : b.vertices.size();
		}

		public int vertexCount() {
			return buffers.values().stream().mapToInt(b -> b.vertices.size()).sum();
		}
	}
}
