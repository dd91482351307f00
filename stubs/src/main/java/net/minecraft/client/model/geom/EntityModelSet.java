// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.EntityModelSet (stubs/): bakes a fresh part tree per layer id.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;

public class EntityModelSet {
	private final Map<ModelLayerLocation, Supplier<ModelPart>> roots = new HashMap<>();

	/**
	 * Only the elytra and the wide and slim player layers are known here, built as plain boxes.
	 * Any other vanilla layer, which Minecraft would bake, throws.
	 */
	public EntityModelSet() {
		roots.put(ModelLayers.f_171141_, () -> part(Map.of(
				"left_wing", part(new ModelPart.Cube(-10, 0, 0, 10, 20, 2)).at(5, 0, 0),
				"right_wing", part(new ModelPart.Cube(0, 0, 0, 10, 20, 2)).at(-5, 0, 0))));
		roots.put(ModelLayers.f_171162_, () -> player(4));
		roots.put(ModelLayers.f_171166_, () -> player(3));
	}

	/**
	 * Player roots lack the jacket, sleeve, pants, ear and cloak parts of Minecraft's player
	 * layers.
	 */
	private static ModelPart player(float armWidth) {
		Map<String, ModelPart> parts = new LinkedHashMap<>();
		parts.put("head", part(new ModelPart.Cube(-4, -8, -4, 8, 8, 8)));
		parts.put("hat", part(new ModelPart.Cube(-4.5F, -8.5F, -4.5F, 9, 9, 9)));
		parts.put("body", part(new ModelPart.Cube(-4, 0, -2, 8, 12, 4)));
		parts.put("right_arm", part(new ModelPart.Cube(1 - armWidth, -2, -2, armWidth, 12, 4)).at(-5, 2, 0));
		parts.put("left_arm", part(new ModelPart.Cube(-1, -2, -2, armWidth, 12, 4)).at(5, 2, 0));
		parts.put("right_leg", part(new ModelPart.Cube(-2, 0, -2, 4, 12, 4)).at(-1.9F, 12, 0));
		parts.put("left_leg", part(new ModelPart.Cube(-2, 0, -2, 4, 12, 4)).at(1.9F, 12, 0));
		return part(parts);
	}

	private static ModelPart part(ModelPart.Cube cube) {
		return new ModelPart(List.of(cube), Map.of());
	}

	private static ModelPart part(Map<String, ModelPart> children) {
		return new ModelPart(List.of(), children);
	}

	public ModelPart m_171103_(ModelLayerLocation layer) {
		Supplier<ModelPart> root = roots.get(layer);
		if (root == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return root.get();
	}
}
