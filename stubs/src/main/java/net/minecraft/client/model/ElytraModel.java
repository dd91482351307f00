// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.ElytraModel (stubs/): two wings that open in flight and fold when crouching.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;


public class ElytraModel<T extends LivingEntity> extends EntityModel<T> {
	private final ModelPart rightWing;
	private final ModelPart leftWing;

	public ElytraModel(ModelPart root) {
		this.leftWing = root.m_171324_("left_wing");
		this.rightWing = root.m_171324_("right_wing");
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float xRot = 0.2617994F, zRot = -0.2617994F, y = 0.0F, yRot = 0.0F;
		if (entity.m_21255_()) {
			float open = 1.0F;
			Vec3 motion = entity.m_20184_();
			if (motion.f_82480_ < 0.0D)
				open = 1.0F - (float) Math.pow(-motion.m_82541_().f_82480_, 1.5D);
			xRot = open * 0.34906584F + (1.0F - open) * xRot;
			zRot = open * (-(float) Math.PI / 2F) + (1.0F - open) * zRot;
		} else if (entity.m_6047_()) {
			xRot = 0.6981317F;
			zRot = -(float) Math.PI / 4F;
			y = 3.0F;
			yRot = 0.08726646F;
		}
		// Wing angles are set at once here; Minecraft eases a client player's wing angles toward
		// these targets by a tenth per call, through fields kept on the player.
		leftWing.f_104201_ = y;
		leftWing.f_104203_ = xRot;
		leftWing.f_104205_ = zRot;
		leftWing.f_104204_ = yRot;
		rightWing.f_104204_ = -yRot;
		rightWing.f_104201_ = y;
		rightWing.f_104203_ = xRot;
		rightWing.f_104205_ = -zRot;
	}

	@Override
	public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		leftWing.m_104306_(pose, consumer, light, overlay, r, g, b, a);
		rightWing.m_104306_(pose, consumer, light, overlay, r, g, b, a);
	}
}
