/*
 * Owns one network channel with two messages, plus the player-variables capability. A
 * PlayerVariablesProvider is attached to each player. The server copy is saved with the player,
 * sent to the client on login, respawn and kill-mode toggles, and carried to the new entity on
 * clone. AttackKeyMessage goes the other way and only sets a server-side flag.
 */
package net.mcreator.imds_reborn.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Per-player variables, attached to every player on both sides. The server copy is the real one;
 * syncPlayerVariables copies it to the client copy of that player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImdsRebornModVariables {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides report version "1" and accept only an equal version, so a peer with a different
	 * version string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("imds_reborn", "imds_reborn"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Ids 0 and 1 must match on client and server; changing a message's id breaks the link
		// with a peer that still uses the old one.
		PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		PACKET_HANDLER.registerMessage(1, AttackKeyMessage.class, AttackKeyMessage::buffer, AttackKeyMessage::new, AttackKeyMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Server only, where the real copy lives; if the capability is missing, a fresh
			// default set is sent instead.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// The respawned player is a new entity on the client, so its values are sent again.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * The new player after death or return from the End keeps every variable.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The removed original's capabilities are invalid until revived.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// IMDS_AttackKeyDown is not copied and starts false on the new entity.
			clone.IMDS_KillMode = original.IMDS_KillMode;
			clone.DC_MemorizedItem = original.DC_MemorizedItem;
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability, so lookups on other entities come back empty.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("imds_reborn", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One PlayerVariables per provider, so each player entity has its own; the LazyOptional
		 * always hands out that same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Called when the player is saved; readNBT later gets this same tag back.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean IMDS_KillMode = false;
		public ItemStack DC_MemorizedItem = ItemStack.f_41583_;
		/**
		 * Set on the server when the client says its attack key is held; neither saved nor synced.
		 */
		public boolean IMDS_AttackKeyDown = false;

		/**
		 * Only a server player has a client to send to; any other entity is left as it is.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("IMDS_KillMode", IMDS_KillMode);
			nbt.m_128365_("DC_MemorizedItem", DC_MemorizedItem.m_41739_(new CompoundTag()));
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast needs the CompoundTag that writeNBT produces; a missing IMDS_KillMode reads
			// as false.
			CompoundTag nbt = (CompoundTag) tag;
			IMDS_KillMode = nbt.m_128471_("IMDS_KillMode");
			DC_MemorizedItem = ItemStack.m_41712_(nbt.m_128469_("DC_MemorizedItem"));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Rebuilt from the NBT that buffer wrote, so only the fields writeNBT covers cross the
			// network; IMDS_AttackKeyDown never does.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Holds the sender's live object, not a snapshot; its fields are read when buffer
			// encodes the message.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Sent to clients only, so the values always land on the local player.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Handlers run off the game thread, so the capability update is queued onto the
			// client's main thread.
			context.enqueueWork(() -> {
				// If the local player has no capability, the values land in a throwaway object and
				// are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.IMDS_KillMode = message.data.IMDS_KillMode;
				// Only the two synced fields are set; the client's IMDS_AttackKeyDown is left
				// alone.
				variables.DC_MemorizedItem = message.data.DC_MemorizedItem;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Sent by the client on each tick its attack key is held with the sword selected, so that the
	 * server, which has no keys to read, knows it for that player.
	 */
	public static class AttackKeyMessage {
		/**
		 * No payload: the arrival of the message is the whole signal, so all three codec members
		 * do nothing.
		 */
		public AttackKeyMessage() {
		}

		public AttackKeyMessage(FriendlyByteBuf buffer) {
		}

		public static void buffer(AttackKeyMessage message, FriendlyByteBuf buffer) {
		}

		public static void handler(AttackKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// getSender is the server player who sent the message; the flag is set only if that
			// player has the capability.
			context.enqueueWork(() -> context.getSender().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.IMDS_AttackKeyDown = true));
			context.setPacketHandled(true);
		}
	}
}
