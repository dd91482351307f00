/*
 * Checks that a common-config value written to disk before loading is the one read. Host.start
 * keeps a config folder already moved off the default, so this temp file holding AutoKillDistance
 * 7 is loaded.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class ConfigTest {
	@Test
	void valueWrittenBeforeLoadingIsRead() throws Exception {
		ModConfig.configDir = Files.createTempDirectory("config");
		Files.writeString(ModConfig.configDir.resolve("imds_reborn-common.toml"), "[\"Infinity Matter Dominator Sword: Kill abilities\"]\nIMDS_AutoKillDistance = 7\n");
		Host.start();
		assertEquals(7, IMDSRebornConfiguration.AUTOKILLDIST.get());
	}
}
