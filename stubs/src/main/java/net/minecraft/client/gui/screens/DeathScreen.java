// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.DeathScreen (stubs/): "You Died!" with the cause.
package net.minecraft.client.gui.screens;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;


public class DeathScreen extends Screen {
	@Nullable
	private final Component f_95906_;
	private final boolean f_95908_;

	public DeathScreen(@Nullable Component causeOfDeath, boolean hardcore) {
		super(Component.m_237115_(hardcore ? "deathScreen.title.hardcore" : "deathScreen.title"));
		this.f_95906_ = causeOfDeath;
		this.f_95908_ = hardcore;
	}

	/**
	 * Vanilla DeathScreen has no such getter; its cause stays private.
	 */
	@Nullable
	public Component causeOfDeath() {
		return f_95906_;
	}
}
