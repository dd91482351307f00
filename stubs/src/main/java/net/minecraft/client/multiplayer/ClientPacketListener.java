// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientPacketListener (stubs/): the client's connection; sent packets are kept.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;


public class ClientPacketListener implements ClientGamePacketListener {
	private final Minecraft f_104888_;
	public final List<Packet<?>> sent = new ArrayList<>();

	public ClientPacketListener(Minecraft minecraft) {
		this.f_104888_ = minecraft;
	}

	/**
	 * Packets are only kept in sent; Minecraft's listener writes them to the connection.
	 */
	public void m_104955_(Packet<?> packet) {
		sent.add(packet);
	}

	public void handlePlayerCombatKill(ClientboundPlayerCombatKillPacket packet) {
		if (f_104888_.f_91074_ != null && packet.playerId() == f_104888_.f_91074_.m_19879_())
			f_104888_.setScreen(new DeathScreen(packet.message(), false));
	}
}
