// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket (stubs/): moves the player to a position.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundPlayerPositionPacket(double x, double y, double z, float yRot, float xRot) implements Packet<ClientGamePacketListener> {}
