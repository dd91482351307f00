// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundDisconnectPacket (stubs/): tells the client why it was disconnected.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundDisconnectPacket(Component reason) implements Packet<ClientGamePacketListener> {}
