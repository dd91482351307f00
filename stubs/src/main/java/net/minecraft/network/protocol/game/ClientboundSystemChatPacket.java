// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundSystemChatPacket (stubs/): a system message (overlay: above the hotbar).
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSystemChatPacket(Component content, boolean overlay) implements Packet<ClientGamePacketListener> {}
