// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.ItemRenderer (stubs/): item models into buffers, or the item's custom renderer for a model that asks for it (builtin/entity).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import javax.annotation.Nullable;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;



public class ItemRenderer {
	private final ModelManager modelManager;
	private final BlockEntityWithoutLevelRenderer blockEntityRenderer;
	private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

	public ItemRenderer(ModelManager modelManager, BlockEntityWithoutLevelRenderer blockEntityRenderer) {
		this.modelManager = modelManager;
		this.blockEntityRenderer = blockEntityRenderer;
	}

	public BlockEntityWithoutLevelRenderer getBlockEntityRenderer() {
		return blockEntityRenderer;
	}

	public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType type, boolean isItem, boolean foil) {
		return foil ? both(buffers.m_6299_(RenderType.glintDirect()), buffers.m_6299_(type)) : buffers.m_6299_(type);
	}

	/**
	 * Ignores noEntity and always uses the entity armour glint; Minecraft picks the plain armour
	 * glint when noEntity is true.
	 */
	public static VertexConsumer m_115184_(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean foil) {
		return foil ? both(buffers.m_6299_(RenderType.armorEntityGlint()), buffers.m_6299_(type)) : buffers.m_6299_(type);
	}

	/**
	 * Ignores level, entity and seed, so item property overrides never switch the model, unlike
	 * Minecraft, which resolves them here.
	 */
	public BakedModel m_174264_(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) {
		return modelManager.m_119422_(new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(stack.m_41720_()), "inventory"));
	}

	/**
	 * Applies no display transform for ctx and ignores leftHand; Minecraft moves the model per
	 * display context and hand.
	 */
	public void m_115143_(ItemStack stack, ItemDisplayContext ctx, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light, int overlay, BakedModel model) {
		if (stack.m_41619_())
			return;
		pose.m_85836_();
		if (model.m_7521_()) {
			IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ctx, pose, buffers, light, overlay);
		} else {
			VertexConsumer consumer = m_115222_(buffers, RenderType.m_110463_(), true, stack.m_41790_());
			modelRenderer.m_111067_(pose.m_85850_(), consumer, null, model, 1.0F, 1.0F, 1.0F, light, overlay);
		}
		pose.m_85849_();
	}

	public void m_269128_(ItemStack stack, ItemDisplayContext ctx, int light, int overlay, PoseStack pose, MultiBufferSource buffers, @Nullable Level level, int seed) {
		if (!stack.m_41619_())
			m_115143_(stack, ctx, false, pose, buffers, light, overlay, m_174264_(stack, level, null, seed));
	}

	private static VertexConsumer both(VertexConsumer a, VertexConsumer b) {
		return new VertexConsumer() {
			public VertexConsumer m_5483_(double x, double y, double z) { a.m_5483_(x, y, z); b.m_5483_(x, y, z); return this; }
			public VertexConsumer m_6122_(int r, int g, int bl, int al) { a.m_6122_(r, g, bl, al); b.m_6122_(r, g, bl, al); return this; }
			public VertexConsumer m_7421_(float u, float v) { a.m_7421_(u, v); b.m_7421_(u, v); return this; }
			public VertexConsumer m_7122_(int u, int v) { a.m_7122_(u, v); b.m_7122_(u, v); return this; }
			public VertexConsumer m_7120_(int u, int v) { a.m_7120_(u, v); b.m_7120_(u, v); return this; }
			public VertexConsumer m_5601_(float x, float y, float z) { a.m_5601_(x, y, z); b.m_5601_(x, y, z); return this; }
			public void m_5752_() { a.m_5752_(); b.m_5752_(); }
		};
	}
}
