// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.model.ModelManager (stubs/): bakes one plain model per item and fires Forge's model events.
package net.minecraft.client.resources.model;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;


public class ModelManager {
	private final BakedModel missingModel = (state, side, random) -> List.of();
	private Map<ResourceLocation, BakedModel> bakedRegistry = new HashMap<>();

	public void reload(Consumer<? super Event> post) {
		Set<ResourceLocation> extra = new LinkedHashSet<>();
		post.accept(new ModelEvent.RegisterAdditional(extra));
		Map<ResourceLocation, BakedModel> models = new HashMap<>();
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
			models.put(new ModelResourceLocation(id, "inventory"), flatItem());
		for (ResourceLocation id : extra)
			models.put(id, flatItem());
		post.accept(new ModelEvent.ModifyBakingResult(models));
		bakedRegistry = models;
		post.accept(new ModelEvent.BakingCompleted(this, models));
	}

	public BakedModel m_119422_(ModelResourceLocation location) {
		return bakedRegistry.getOrDefault(location, missingModel);
	}

	private static BakedModel flatItem() {
		float a = 0, b = 1, z0 = 7.5F / 16, z1 = 8.5F / 16;
		Map<Direction, List<BakedQuad>> bySide = new HashMap<>();
		bySide.put(Direction.SOUTH, List.of(new BakedQuad(new float[] {a, a, z1, b, a, z1, b, b, z1, a, b, z1}, Direction.SOUTH)));
		bySide.put(Direction.NORTH, List.of(new BakedQuad(new float[] {b, a, z0, a, a, z0, a, b, z0, b, b, z0}, Direction.NORTH)));
		bySide.put(Direction.UP, List.of(new BakedQuad(new float[] {a, b, z1, b, b, z1, b, b, z0, a, b, z0}, Direction.UP)));
		bySide.put(Direction.DOWN, List.of(new BakedQuad(new float[] {a, a, z0, b, a, z0, b, a, z1, a, a, z1}, Direction.DOWN)));
		bySide.put(Direction.EAST, List.of(new BakedQuad(new float[] {b, a, z1, b, a, z0, b, b, z0, b, b, z1}, Direction.EAST)));
		bySide.put(Direction.WEST, List.of(new BakedQuad(new float[] {a, a, z0, a, a, z1, a, b, z1, a, b, z0}, Direction.WEST)));
		return (state, side, random) -> side == null ? List.of() : bySide.getOrDefault(side, List.of());
	}
}
