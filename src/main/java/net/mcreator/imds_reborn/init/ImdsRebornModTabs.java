/*
 * Registers one custom creative tab that shows only the dominator sword. It also listens for the
 * tab-contents event to place the mod's blocks and other items into four vanilla tabs, adding each
 * item by looking up its RegistryObject at event time.
 */
package net.mcreator.imds_reborn.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImdsRebornModTabs {
	/**
	 * A deferred register for creative tabs keyed by Registries.f_279569_ in the imds_reborn
	 * namespace, and like the others it only produces entries once attached to the mod bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "imds_reborn");
	/**
	 * The title uses a translation key, so the shown name depends on the language files. The
	 * ItemStack and contents lambdas defer ImdsRebornModItems lookups until the tab is built,
	 * after items exist, and the contents callback adds just the sword.
	 */
	public static final RegistryObject<CreativeModeTab> INFINITY_MATTER_DOMINATOR_SWORD_REBORN = REGISTRY.register("infinity_matter_dominator_sword_reborn", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.imds_reborn.infinity_matter_dominator_sword_reborn")).m_257737_(() -> new ItemStack(ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get());
	}).m_257652_());

	/**
	 * Fires once per creative tab being filled, and tabs that match none of the four keys get
	 * nothing from here.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference, which works because ResourceKey instances are
		// interned, and the order of the adds in each branch is the order the entries appear in
		// that tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// Blocks are added through what m_5456_ returns for each, which relies on the matching
			// block items registered in ImdsRebornModItems.
			tabData.m_246326_(ImdsRebornModBlocks.INFINITY_CRYSTAL_BLOCK.get().m_5456_());
			tabData.m_246326_(ImdsRebornModBlocks.COMPRESSED_INFINITY_CRYSTAL_BLOCK.get().m_5456_());
			tabData.m_246326_(ImdsRebornModBlocks.CHAOS_METAL_BLOCK.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// Only listed items are added, so a newly registered item must be added to a branch
			// here to appear in a vanilla tab.
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_SWORD.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOTIC_SWORD.get());
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_ARMOR_HELMET.get());
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_ARMOR_LEGGINGS.get());
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_ARMOR_BOOTS.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOTIC_ARMOR_HELMET.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOTIC_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOTIC_ARMOR_LEGGINGS.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOTIC_ARMOR_BOOTS.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOTIC_SHIELD.get());
			tabData.m_246326_(ImdsRebornModItems.VOID_SWORD.get());
			tabData.m_246326_(ImdsRebornModItems.VOID_PROTECTOR.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(ImdsRebornModItems.INFINITY_CRYSTAL.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOS_METAL_NUGGET.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOS_METAL_INGOT.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOTIC_CORE.get());
			tabData.m_246326_(ImdsRebornModItems.DOMINATOR_CORE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// The crystal tools come first and the chaotic paxel is appended last.
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_PICKAXE.get());
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_AXE.get());
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_SHOVEL.get());
			tabData.m_246326_(ImdsRebornModItems.CRYSTAL_HOE.get());
			tabData.m_246326_(ImdsRebornModItems.CHAOTIC_PAXEL.get());
		}
	}
}
