// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundPlayerCombatKillPacket (stubs/): tells the player they died, with the death message.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundPlayerCombatKillPacket(int playerId, Component message) implements Packet<ClientGamePacketListener> {}
