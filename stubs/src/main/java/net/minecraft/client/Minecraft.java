// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft (stubs/): the one client, with its level, player, screen and renderers.
package net.minecraft.client;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;



public class Minecraft {
	private static Minecraft f_90981_;

	public final Options f_91066_ = new Options();
	@Nullable
	public ClientLevel f_91073_;
	@Nullable
	public LocalPlayer f_91074_;
	@Nullable
	public MultiPlayerGameMode f_91072_;
	@Nullable
	public Screen f_91080_;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ModelManager modelManager = new ModelManager();
	private final ItemRenderer itemRenderer = new ItemRenderer(modelManager, new BlockEntityWithoutLevelRenderer(blockEntityRenderDispatcher, entityModels));
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(itemRenderer, entityModels);

	private Minecraft() {
	}

	/**
	 * The first call builds the client and joins a world as "Dev", where the game's accessor only
	 * returns the instance set at startup.
	 */
	public static synchronized Minecraft m_91087_() {
		if (f_90981_ == null) {
			f_90981_ = new Minecraft();
			f_90981_.joinWorld("Dev");
		}
		return f_90981_;
	}

	public LocalPlayer joinWorld(String playerName) {
		f_91080_ = null;
		ClientPacketListener connection = new ClientPacketListener(this);
		MinecraftServer server = MinecraftServer.current();
		RegistryAccess registries = server != null ? server.m_206579_() : MinecraftServer.loadRegistries(Minecraft.class.getClassLoader());
		f_91073_ = new ClientLevel(this, connection, registries);
		f_91061_.m_107342_(f_91073_);
		f_91072_ = new MultiPlayerGameMode(this, connection);
		f_91074_ = new LocalPlayer(this, f_91073_, connection, playerName);
		f_91073_.m_7967_(f_91074_);
		return f_91074_;
	}

	public void reloadResources(Consumer<? super Event> post) {
		f_91061_.reload(post);
		entityRenderDispatcher.reload(post);
		modelManager.reload(post);
	}

	public void setScreen(@Nullable Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		// The death screen here is always non-hardcore, and a null screen with no level stays
		// null, where the game checks hardcore and shows a title screen.
		if (screen == null && f_91074_ != null && f_91074_.m_21224_())
			screen = new DeathScreen(null, false);
		f_91080_ = screen;
	}

	public void tick() {
		if (f_91080_ == null && f_91074_ != null && f_91074_.m_21224_())
			setScreen(null);
		if (f_91073_ != null)
			f_91073_.m_104804_();
		f_91061_.m_107388_();
	}

	public BlockEntityRenderDispatcher m_167982_() {
		return blockEntityRenderDispatcher;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

}
