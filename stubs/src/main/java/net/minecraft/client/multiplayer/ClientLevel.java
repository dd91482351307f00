// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel (stubs/): the client's copy of the world; particles go to the engine.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;


public class ClientLevel extends Level {
	private final ClientPacketListener f_104561_;
	private final Minecraft f_104565_;

	public ClientLevel(Minecraft minecraft, ClientPacketListener connection, RegistryAccess registryAccess) {
		super(Level.f_46428_, registryAccess, true);
		this.f_104565_ = minecraft;
		this.f_104561_ = connection;
	}

	public void m_104804_() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
	}

	@Override
	public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		super.m_7106_(options, x, y, z, dx, dy, dz);
		// Particles go straight to the engine. Minecraft routes them through the level renderer,
		// which may drop them by camera distance or particle setting.
		f_104565_.f_91061_.m_107370_(options, x, y, z, dx, dy, dz);
	}
}
