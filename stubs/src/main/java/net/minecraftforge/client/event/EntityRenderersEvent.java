// Stand-in for Forge 47's net.minecraftforge.client.event.EntityRenderersEvent (stubs/): renderer registration and layer adding.
package net.minecraftforge.client.event;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;



public abstract class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public RegisterRenderers() {
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			EntityRenderers.m_174036_(type, provider);
		}
	}

	public static class AddLayers extends EntityRenderersEvent {
		/**
		 * Stored but never readable here; Forge's AddLayers hands these renderers out through
		 * getRenderer.
		 */
		private final Map<EntityType<?>, EntityRenderer<?>> renderers;
		private final Map<String, EntityRenderer<? extends Player>> skinMap;
		private final EntityRendererProvider.Context context;

		public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers, Map<String, EntityRenderer<? extends Player>> skinMap, EntityRendererProvider.Context context) {
			this.renderers = renderers;
			this.skinMap = skinMap;
			this.context = context;
		}

		public Set<String> getSkins() {
			return skinMap.keySet();
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public <R extends EntityRenderer<? extends Player>> R getSkin(String skinName) {
			return (R) skinMap.get(skinName);
		}

		public EntityModelSet getEntityModels() {
			return context.m_174027_();
		}
	}
}
