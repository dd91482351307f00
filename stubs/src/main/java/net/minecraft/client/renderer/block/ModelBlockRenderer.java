// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.block.ModelBlockRenderer (stubs/): puts a baked model's quads into a consumer.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import javax.annotation.Nullable;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;



public class ModelBlockRenderer {
	public void m_111067_(PoseStack.Pose pose, VertexConsumer consumer, @Nullable BlockState state, BakedModel model, float r, float g, float b, int light, int overlay) {
		// One fresh random serves all seven quad lookups, and every quad gets the colour.
		// Minecraft reseeds the random with 42 before each lookup and tints only tinted quads.
		RandomSource random = RandomSource.m_216327_();
		for (Direction d : Direction.values())
			for (BakedQuad q : model.m_213637_(state, d, random))
				consumer.m_85987_(pose, q, r, g, b, light, overlay);
		for (BakedQuad q : model.m_213637_(state, null, random))
			consumer.m_85987_(pose, q, r, g, b, light, overlay);
	}
}
