// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleEngine (stubs/): providers per particle type and the live particles; a type registered with a sprite set takes its sprites from assets/<ns>/particles/<id>.json, and loading fails without one ("missing texture list"), as in the game.
package net.minecraft.client.particle;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;




public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	private final Map<ResourceLocation, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	@Nullable
	private ClientLevel level;

	public void reload(Consumer<? super Event> post) {
		providers.clear();
		post.accept(new RegisterParticleProvidersEvent(this));
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		List<TextureAtlasSprite> sprites = loadSprites(id);
		providers.put(id, registration.m_107419_(new SpriteSet() {
			public TextureAtlasSprite m_213979_(RandomSource random) {
				return sprites.get(random.m_188503_(sprites.size()));
			}
		}));
	}

	private static List<TextureAtlasSprite> loadSprites(ResourceLocation id) {
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		String path = "assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
		InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new IllegalStateException("Missing texture list for particle " + id);
		try (in) {
			for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
				ResourceLocation tex = new ResourceLocation(e.getAsString());
				sprites.add(new TextureAtlasSprite(new ResourceLocation(tex.m_135827_(), "particle/" + tex.m_135815_())));
			}
		} catch (Exception e) {
			throw new IllegalStateException("Bad particle definition " + path, e);
		}
		return sprites;
	}

	public void m_107342_(@Nullable ClientLevel level) {
		this.level = level;
		particles.clear();
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_()));
		// Also returns null while no level is set; Minecraft only checks for a missing provider.
		if (provider == null || level == null)
			return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			m_107344_(particle);
		return particle;
	}

	/**
	 * Particles join the live list at once, with no cap. Minecraft queues them until its next tick
	 * and keeps at most 16384 per render type, so here a particle added before a tick is ticked in
	 * that same tick.
	 */
	public void m_107344_(Particle particle) {
		particles.add(particle);
	}

	public void m_107388_() {
		for (Particle p : new ArrayList<>(particles))
			p.m_5989_();
		particles.removeIf(p -> !p.m_107276_());
	}

	public List<Particle> particles() {
		return particles;
	}
}
