// Stand-in for Minecraft 1.20.1's net.minecraft.network.PacketListener (stubs/): whoever handles packets.
package net.minecraft.network;

public interface PacketListener {}
