// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundPlayerChatPacket (stubs/): a player's chat message as the receivers see it (no signing).
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;


public record ClientboundPlayerChatPacket(UUID sender, Component content) implements Packet<ClientGamePacketListener> {}
