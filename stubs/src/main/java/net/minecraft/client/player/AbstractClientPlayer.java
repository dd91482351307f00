// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.AbstractClientPlayer (stubs/): a player as the client sees it, with skin model and cape.
package net.minecraft.client.player;

import javax.annotation.Nullable;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;


public abstract class AbstractClientPlayer extends Player {
	public final ClientLevel f_108548_;
	@Nullable
	private ResourceLocation cloakTexture;
	private boolean slim;

	public AbstractClientPlayer(ClientLevel level, String name) {
		super(level, name);
		this.f_108548_ = level;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
	}

	public boolean m_108555_() {
		return cloakTexture != null;
	}

	@Nullable
	public ResourceLocation m_108561_() {
		return cloakTexture;
	}

	public ResourceLocation m_108560_() {
		// Always the default Steve or Alex texture, chosen by the slim flag; Minecraft uses the
		// player's own skin when it is known.
		return new ResourceLocation(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
	}

	public String m_108564_() {
		return slim ? "slim" : "default";
	}

	public void setSkin(@Nullable ResourceLocation cloakTexture, boolean slim) {
		this.cloakTexture = cloakTexture;
		this.slim = slim;
	}
}
