/*
 * Checks content the mod adds to shared game systems. It covers which mod items each creative tab
 * shows and in what order, the fuel times the mod's listeners set, and whether the easy sword
 * recipe appears only when a server starts with EASYMODE on.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import org.junit.jupiter.api.Test;

class ModContentTest {
	/**
	 * Keeps only imds_reborn ids from a tab's display items, in the tab's order, so vanilla
	 * entries don't affect the comparison.
	 */
	static List<String> ids(CreativeModeTab tab) {
		return tab.m_261235_().stream().map(s -> Host.id(s.m_41720_())).filter(id -> id.startsWith("imds_reborn:")).toList();
	}

	@Test
	void creativeTabsHoldTheirItemsInOrder() {
		Host.start();
		assertEquals(List.of("imds_reborn:infinity_matter_dominator_sword"), ids(ImdsRebornModTabs.INFINITY_MATTER_DOMINATOR_SWORD_REBORN.get()));
		var tabs = CreativeModeTabs.vanillaTabs();
		assertEquals(List.of("imds_reborn:infinity_crystal_block", "imds_reborn:compressed_infinity_crystal_block", "imds_reborn:chaos_metal_block"),
				ids(tabs.get(CreativeModeTabs.f_256788_)));
		assertEquals(List.of("imds_reborn:crystal_sword", "imds_reborn:chaotic_sword", "imds_reborn:crystal_armor_helmet", "imds_reborn:crystal_armor_chestplate",
				"imds_reborn:crystal_armor_leggings", "imds_reborn:crystal_armor_boots", "imds_reborn:chaotic_armor_helmet", "imds_reborn:chaotic_armor_chestplate",
				"imds_reborn:chaotic_armor_leggings", "imds_reborn:chaotic_armor_boots", "imds_reborn:chaotic_shield", "imds_reborn:void_sword", "imds_reborn:void_protector"),
				ids(tabs.get(CreativeModeTabs.f_256797_)));
		assertEquals(List.of("imds_reborn:infinity_crystal", "imds_reborn:chaos_metal_nugget", "imds_reborn:chaos_metal_ingot", "imds_reborn:chaotic_core", "imds_reborn:dominator_core"),
				ids(tabs.get(CreativeModeTabs.f_256968_)));
		assertEquals(List.of("imds_reborn:crystal_pickaxe", "imds_reborn:crystal_axe", "imds_reborn:crystal_shovel", "imds_reborn:crystal_hoe", "imds_reborn:chaotic_paxel"),
				ids(tabs.get(CreativeModeTabs.f_256869_)));
	}

	/**
	 * Posts the fuel event with a default of 100 and no recipe type. Whatever the listeners leave
	 * in it is the burn time returned.
	 */
	static int burnTime(ItemStack stack) {
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, 100, null);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	@Test
	void crystalsBurnNineTimesLongerPerTier() {
		Host.start();
		// Each tier multiplies the one below by nine: 1728000 × 9 = 15552000, and × 9 again =
		// 139968000. The vanilla item keeps the default 100.
		assertEquals(1728000, burnTime(Host.stack("imds_reborn:infinity_crystal")));
		assertEquals(15552000, burnTime(Host.stack("imds_reborn:infinity_crystal_block")));
		assertEquals(139968000, burnTime(Host.stack("imds_reborn:compressed_infinity_crystal_block")));
		assertEquals(100, burnTime(new ItemStack(Items.f_42398_)));
	}

	@Test
	void easyRecipeLoadsOnlyInEasyMode() {
		ResourceLocation recipe = new ResourceLocation("imds_reborn:infinity_matter_dominator_sword");
		// The host's server starts with EASYMODE off, so the recipe is absent. A second server
		// started after turning the flag on must load the recipe. The flag stays on after this
		// test.
		assertFalse(Host.start().recipes().containsKey(recipe));
		IMDSRebornConfiguration.EASYMODE.set(true);
		MinecraftServer easy = new MinecraftServer();
		easy.startServer();
		assertTrue(easy.recipes().containsKey(recipe));
	}
}
