/*
 * Mod entry point that Forge builds once while loading imds_reborn. It attaches every deferred
 * register to the mod event bus, registers the COMMON and CLIENT config specs, and then calls
 * ImdsForceDeathRegistrar.ensureRegistered. All of this has to happen in the constructor, because
 * the registry and config events these calls wait on fire only after it returns.
 */
package net.mcreator.imds_reborn;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.configuration.ImdsRebornClientConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModBlocks;
import net.mcreator.imds_reborn.init.ImdsRebornModEnchantments;
import net.mcreator.imds_reborn.init.ImdsRebornModEntities;
import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.mcreator.imds_reborn.init.ImdsRebornModParticleTypes;
import net.mcreator.imds_reborn.init.ImdsRebornModTabs;
import net.mcreator.imds_reborn.transformer.ImdsForceDeathRegistrar;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("imds_reborn")
public class ImdsRebornMod {
	public ImdsRebornMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each register fills its RegistryObjects when the matching RegisterEvent fires on the mod
		// bus.
		ImdsRebornModBlocks.REGISTRY.register(bus);
		ImdsRebornModItems.REGISTRY.register(bus);
		ImdsRebornModEnchantments.REGISTRY.register(bus);
		ImdsRebornModParticleTypes.REGISTRY.register(bus);
		ImdsRebornModTabs.REGISTRY.register(bus);
		ImdsRebornModEntities.REGISTRY.register(bus);
		// COMMON specs load on both sides; CLIENT specs load only on a client.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, IMDSRebornConfiguration.SPEC);
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ImdsRebornClientConfiguration.SPEC);
		ImdsForceDeathRegistrar.ensureRegistered();
	}
}
