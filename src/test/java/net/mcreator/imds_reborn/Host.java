package net.mcreator.imds_reborn;

import java.io.*;
import java.nio.file.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;

/** The tests' start: the stand-in host loads the mod as Forge does, then runs a server with its overworld. */
public final class Host {
	public static MinecraftServer server;
	public static ServerLevel level;

	public static MinecraftServer start() {
		try {
			// the settings tests change are saved: each JVM starts from a config folder of its own, unless a test laid one
			if (ModConfig.configDir.equals(Path.of("config")))
				ModConfig.configDir = Files.createTempDirectory("config");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ModLoader.load();
		if (server == null) {
			server = new MinecraftServer();
			server.startServer();
			level = server.m_129783_();
		}
		return server;
	}

	public static ServerPlayer player(String name) {
		start();
		return server.addPlayer(name);
	}

	public static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		start();
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	public static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	public static ItemStack stack(String id) {
		return new ItemStack(item(id));
	}

	public static void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tickServer();
	}

	public static String id(Item item) {
		return ForgeRegistries.ITEMS.getKey(item).toString();
	}

	/** The player right-clicks with what the main hand holds. */
	public static void use(ServerPlayer p) {
		p.f_8941_.m_6261_(p, level, p.m_21205_(), net.minecraft.world.InteractionHand.MAIN_HAND);
	}

	/** The last system message the player was sent, prefixed "bar " when shown above the hotbar. */
	public static String said(ServerPlayer p) {
		var sent = p.f_8906_.sentPackets;
		for (int i = sent.size() - 1; i >= 0; i--)
			if (sent.get(i) instanceof net.minecraft.network.protocol.game.ClientboundSystemChatPacket chat) return (chat.overlay() ? "bar " : "") + chat.content().getString();
		return null;
	}
}
