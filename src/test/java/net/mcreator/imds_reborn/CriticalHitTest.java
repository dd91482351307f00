/*
 * Tests the sword's critical hit and its calls into other mods. Attacks run in a set order: first
 * with no mods loaded, then with their folders loaded and the settings off, then with the settings
 * on. Only the last target may therefore appear in each class's CALLS list. A final zombie hit
 * with standard error captured must print nothing.
 */
package net.mcreator.imds_reborn;

import static net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class CriticalHitTest {
	/** The other mods' stand-ins (stubs/mods) and the classes whose calls they record. */
	static final List<String> MODS = List.of("fantasy_ending", "manaita_plus_legacy", "hyperdaimc", "avaritia"),
			APIS = List.of("com.mega.uom.util.entity.EntityASMUtil", "com.mega.uom.util.entity.EntityActuallyHurt",
					"sen.manaita_plus_legacy.common.util.ManaitaPlusUtils", "com.sakurafuld.hyperdaimc.content.hyper.novel.NovelHandler",
					"committee.nova.mods.avaritia.util.ToolUtils");

	static void setCompat(boolean on) {
		ENABLEFEKILL.set(on);
		ENABLEGODKILL.set(on);
		ENABLENOVELIZE.set(on);
		ENABLEINFINITYDAMAGE.set(on);
	}

	@Test
	void criticalHitIsCancelledRemovesTheTargetAndCallsEachLoadedModWhileItsSettingIsOn() throws Exception {
		ServerPlayer player = InfinityMatterDominatorSwordTest.holder("Striker", 0);
		Entity zombie = Host.spawn(EntityType.f_20501_, 2, 0, 0);
		player.attack(zombie);
		// A hit target is removed and left at a height of -1e9.
		assertTrue(zombie.m_213877_() && zombie.m_20186_() == -1e9);
		setCompat(true);
		player.attack(Host.player("WithoutMods"));
		for (String mod : MODS)
			ModLoader.loadModFolder(Path.of("../../stubs/mods", mod));
		setCompat(false);
		player.attack(Host.player("SettingsOff"));
		setCompat(true);
		ServerPlayer target = Host.player("Target");
		player.attack(target);
		for (String api : APIS)
			assertEquals(List.of(target), Class.forName(api).getField("CALLS").get(null), api);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard error is swapped for a buffer and restored in finally, even if the attack
		// throws.
		System.setErr(new PrintStream(printed));
		try {
			player.attack(Host.spawn(EntityType.f_20501_, 2, 0, 0));
		} finally {
			System.setErr(err);
		}
		assertEquals("", printed.toString());
	}
}
