// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderDispatcher (stubs/): holds the renderers, picks one per entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.Event;



public class EntityRenderDispatcher {
	private final EntityRendererProvider.Context context;
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
	private Map<String, EntityRenderer<? extends Player>> playerRenderers = Map.of();

	public EntityRenderDispatcher(ItemRenderer itemRenderer, EntityModelSet models) {
		this.context = new EntityRendererProvider.Context(this, itemRenderer, models);
	}

	public void reload(Consumer<? super Event> post) {
		post.accept(new EntityRenderersEvent.RegisterRenderers());
		renderers = EntityRenderers.m_174049_(context);
		playerRenderers = EntityRenderers.m_174051_(context);
		post.accept(new EntityRenderersEvent.AddLayers(renderers, playerRenderers, context));
	}

	public Map<EntityType<?>, EntityRenderer<?>> renderers() {
		return renderers;
	}

	public Map<String, EntityRenderer<? extends Player>> playerRenderers() {
		return playerRenderers;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer player) {
			EntityRenderer<? extends Player> r = playerRenderers.get(player.m_108564_());
			return (EntityRenderer<? super T>) (r != null ? r : playerRenderers.get("default"));
		}
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		EntityRenderer<? super E> renderer = m_114382_(entity);
		if (renderer == null)
			return;
		// Only translates and calls the renderer. Minecraft also applies the renderer's offset,
		// draws the shadow and fire, and turns a failure into a crash report.
		pose.m_85836_();
		pose.m_85837_(x, y, z);
		renderer.m_7392_(entity, yaw, partialTick, pose, buffers, light);
		pose.m_85849_();
	}
}
