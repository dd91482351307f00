// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderers (stubs/): registered renderer providers per entity type.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;


public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	/**
	 * Creates renderers only for registered types; Minecraft's version fails when a non-player
	 * entity type has no renderer.
	 */
	public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> map = new LinkedHashMap<>();
		PROVIDERS.forEach((type, provider) -> map.put(type, provider.m_174009_(context)));
		return map;
	}

	public static Map<String, EntityRenderer<? extends Player>> m_174051_(EntityRendererProvider.Context context) {
		Map<String, EntityRenderer<? extends Player>> map = new LinkedHashMap<>();
		map.put("default", new PlayerRenderer(context, false));
		map.put("slim", new PlayerRenderer(context, true));
		return map;
	}
}
