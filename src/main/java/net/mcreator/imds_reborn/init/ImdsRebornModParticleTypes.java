/*
 * Declares two simple particle types in the imds_reborn namespace, created lazily by a deferred
 * register, and the client-side provider registration refers to them.
 */
package net.mcreator.imds_reborn.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImdsRebornModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "imds_reborn");
	/**
	 * Constructed with the flag false, and as a SimpleParticleType it carries no extra options
	 * data.
	 */
	public static final RegistryObject<SimpleParticleType> IMDS_PARTICLE = REGISTRY.register("imds_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> IMDS_PARTICLE_KILLMODE = REGISTRY.register("imds_particle_killmode", () -> new SimpleParticleType(false));
}
