// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer (stubs/): the client's own player, with its connection.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.*;

public class LocalPlayer extends AbstractClientPlayer {
	public final ClientPacketListener f_108617_;
	protected final Minecraft f_108619_;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ClientPacketListener connection, String name) {
		super(level, name);
		this.f_108619_ = minecraft;
		this.f_108617_ = connection;
	}
}
