// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.SimpleParticleType (stubs/): a particle without data.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter); }
    @Override public SimpleParticleType m_6012_() { return this; }
    /**
     * Minecraft keeps Object's default string here, while this stub prints the registered id.
     */
    @Override public String toString() {
        Object id = ForgeRegistries.PARTICLE_TYPES.getKey(this);
        return id != null ? id.toString() : super.toString();
    }
}
