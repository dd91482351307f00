// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.Packet (stubs/): a message between client and server; the stand-in keeps sent packets as objects, nothing is encoded.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {}
