// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer (stubs/): the item "custom renderer" base.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.*;


public class BlockEntityWithoutLevelRenderer {
	protected final BlockEntityRenderDispatcher f_172546_;
	protected final EntityModelSet f_172547_;

	public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
		this.f_172546_ = dispatcher;
		this.f_172547_ = models;
	}

	/**
	 * Draws nothing, while Minecraft's version renders built-in items such as shields and
	 * tridents.
	 */
	public void m_108829_(ItemStack stack, ItemDisplayContext ctx, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
	}
}
