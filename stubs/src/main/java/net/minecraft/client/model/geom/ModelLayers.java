// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelLayers (stubs/): the vanilla layer ids the host models.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation f_171141_ = new ModelLayerLocation(new ResourceLocation("minecraft", "elytra"), "main");
	public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "main");
	public static final ModelLayerLocation f_171166_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player_slim"), "main");
}
