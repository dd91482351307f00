/*
 * Starts the host once and checks what loading left behind: the common config file on disk, every
 * registry entry the init classes expose, one block item's link, and both config specs.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.configuration.ImdsRebornClientConfiguration;
import net.mcreator.imds_reborn.init.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void everyRegisteredIdResolvesAndConfigsAreWritten() throws Exception {
		Host.start();
		assertTrue(Files.readString(ModConfig.configDir.resolve("imds_reborn-common.toml")).contains("IMDS_AutoKillDistance = 4"));
		int count = 0;
		// Reads each public static RegistryObject field. Each one must be in the imds_reborn
		// namespace and must resolve. The count over 30 guards against the loop finding no fields
		// at all.
		for (Class<?> holder : List.of(ImdsRebornModItems.class, ImdsRebornModBlocks.class, ImdsRebornModEnchantments.class,
				ImdsRebornModParticleTypes.class, ImdsRebornModTabs.class, ImdsRebornModEntities.class))
			for (var field : holder.getFields())
				if (field.get(null) instanceof RegistryObject<?> object) {
					assertEquals("imds_reborn", object.getId().m_135827_());
					assertNotNull(object.get(), object.getId().toString());
					count++;
				}
		assertTrue(count > 30);
		assertNotNull(Host.item("imds_reborn:infinity_matter_dominator_sword"));
		// The block item must point at the block registered as CHAOS_METAL_BLOCK.
		assertEquals(ImdsRebornModBlocks.CHAOS_METAL_BLOCK.get(), ((net.minecraft.world.item.BlockItem) Host.item("imds_reborn:chaos_metal_block")).m_40614_());
		assertTrue(IMDSRebornConfiguration.SPEC.isLoaded());
		assertTrue(ImdsRebornClientConfiguration.SPEC.isLoaded());
	}
}
