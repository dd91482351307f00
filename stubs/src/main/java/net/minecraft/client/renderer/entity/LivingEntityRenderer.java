// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.LivingEntityRenderer (stubs/): draws the model, then each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;



public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	public List<RenderLayer<T, M>> layers() {
		return f_115291_;
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		pose.m_85836_();
		pose.m_85841_(-1.0F, -1.0F, 1.0F);
		pose.m_252880_(0.0F, -1.501F, 0.0F);
		float ageInTicks = entity.f_19797_ + partialTick;
		float headPitch = entity.m_146909_();
		// Limb swing and head yaw stay zero, and no body turn or hurt tint is applied, unlike
		// Minecraft, which derives them from the entity.
		f_115290_.m_6973_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, headPitch);
		f_115290_.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(pose, buffers, light, entity, 0.0F, 0.0F, partialTick, ageInTicks, 0.0F, headPitch);
		pose.m_85849_();
		super.m_7392_(entity, yaw, partialTick, pose, buffers, light);
	}
}
