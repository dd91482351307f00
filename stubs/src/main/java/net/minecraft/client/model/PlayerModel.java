// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.PlayerModel (stubs/): the humanoid model with wide or slim arms.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	private final boolean f_103380_;

	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		this.f_103380_ = slim;
	}
}
