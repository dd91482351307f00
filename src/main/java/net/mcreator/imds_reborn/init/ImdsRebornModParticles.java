/*
 * On the client, binds each of the two mod particle types to its particle class's provider, so the
 * game can build and texture particles of those types.
 */
package net.mcreator.imds_reborn.init;

import net.mcreator.imds_reborn.client.particle.ImdsParticleKillmodeParticle;
import net.mcreator.imds_reborn.client.particle.ImdsParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ImdsRebornModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider the sprite set loaded for this type, and get() is
		// safe here because provider registration follows registry population.
		event.registerSpriteSet(ImdsRebornModParticleTypes.IMDS_PARTICLE.get(), ImdsParticleParticle::provider);
		event.registerSpriteSet(ImdsRebornModParticleTypes.IMDS_PARTICLE_KILLMODE.get(), ImdsParticleKillmodeParticle::provider);
	}
}
