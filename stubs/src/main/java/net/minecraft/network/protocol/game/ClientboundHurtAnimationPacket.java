// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundHurtAnimationPacket (stubs/): plays the hurt animation of entity id.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundHurtAnimationPacket(int id, float yaw) implements Packet<ClientGamePacketListener> {}
