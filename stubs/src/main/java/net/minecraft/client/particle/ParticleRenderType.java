// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleRenderType (stubs/): how a particle is drawn, by name.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107431_ = () -> "PARTICLE_SHEET_TRANSLUCENT";

	String name();
}
