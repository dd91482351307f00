// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleTypes (stubs/): the vanilla particles the mod sends, registered as minecraft:<name>.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = register("flame");
    public static final SimpleParticleType f_123747_ = register("flash");
    public static final SimpleParticleType f_123762_ = register("smoke");
    public static final SimpleParticleType f_123766_ = register("sweep_attack");
    public static final SimpleParticleType f_123798_ = register("damage_indicator");
    public static final SimpleParticleType f_123812_ = register("explosion_emitter");

    private static SimpleParticleType register(String name) {
        // Every type here gets false for overrideLimiter, whereas Minecraft sets it for some, such
        // as explosion_emitter.
        SimpleParticleType t = new SimpleParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), t);
        return t;
    }
}
