// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundEntityEventPacket (stubs/): an entity event (e.g. 3 = death).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundEntityEventPacket(int entityId, byte eventId) implements Packet<ClientGamePacketListener> {}
