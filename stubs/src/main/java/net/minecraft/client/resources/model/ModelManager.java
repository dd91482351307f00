// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.model.ModelManager (stubs/): bakes each item's model (assets/<ns>/models/item/<id>.json) and each extra model from its JSON, following parents: builtin/entity gives a model that asks for the item's custom renderer, item/generated and item/handheld the plain flat item; no JSON, a missing parent, a parent loop or a model of its own elements (this stand-in bakes none) gives the missing model (a plain cube), as in the game. Fires Forge's model events.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;


public class ModelManager {
	private static final ResourceLocation BUILTIN_ENTITY = new ResourceLocation("builtin/entity");
	private static final Set<ResourceLocation> FLAT_ITEM = Set.of(new ResourceLocation("item/generated"), new ResourceLocation("item/handheld"));
	private final BakedModel missingModel = box(0, 1);
	private Map<ResourceLocation, BakedModel> bakedRegistry = new HashMap<>();

	public void reload(Consumer<? super Event> post) {
		Set<ResourceLocation> extra = new LinkedHashSet<>();
		post.accept(new ModelEvent.RegisterAdditional(extra));
		Map<ResourceLocation, BakedModel> models = new HashMap<>();
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
			models.put(new ModelResourceLocation(id, "inventory"), bake(new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_())));
		for (ResourceLocation id : extra)
			models.put(id, bake(id));
		post.accept(new ModelEvent.ModifyBakingResult(models));
		bakedRegistry = models;
		post.accept(new ModelEvent.BakingCompleted(this, models));
	}

	public BakedModel m_119422_(ModelResourceLocation location) {
		return bakedRegistry.getOrDefault(location, missingModel);
	}

	private BakedModel bake(ResourceLocation id) {
		Set<ResourceLocation> seen = new HashSet<>();
		while (seen.add(id)) {
			if (id.equals(BUILTIN_ENTITY))
				return new BakedModel() {
					public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) { return List.of(); }
					public boolean m_7521_() { return true; }
				};
			if (FLAT_ITEM.contains(id))
				return box(7.5F / 16, 8.5F / 16);
			JsonObject json = read("assets/" + id.m_135827_() + "/models/" + id.m_135815_() + ".json");
			if (json == null || !json.has("parent"))
				return missingModel;
			id = new ResourceLocation(json.get("parent").getAsString());
		}
		return missingModel;
	}

	private static JsonObject read(String path) {
		try (InputStream in = ModelManager.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A box spanning the whole block but z0 to z1 along z: the missing cube at 0 to 1, a flat item around the middle. */
	private static BakedModel box(float z0, float z1) {
		float a = 0, b = 1;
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
