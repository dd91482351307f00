/*
 * Registers every item of the imds_reborn namespace through one deferred item register, mostly
 * pairing a registry name with a supplier for its item class. Three entries wrap blocks held by
 * ImdsRebornModBlocks, and block() reuses each block's registry path as the item name. On the
 * client, setup work then attaches a "blocking" item property to the chaotic shield. The property
 * is built from the value already registered for Items.f_42740_. Other classes read these
 * RegistryObject fields, and their get() only succeeds once the item registry has been filled.
 */
package net.mcreator.imds_reborn.init;

import net.mcreator.imds_reborn.item.ChaosMetalIngotItem;
import net.mcreator.imds_reborn.item.ChaosMetalNuggetItem;
import net.mcreator.imds_reborn.item.ChaoticArmorItem;
import net.mcreator.imds_reborn.item.ChaoticCoreItem;
import net.mcreator.imds_reborn.item.ChaoticPaxelItem;
import net.mcreator.imds_reborn.item.ChaoticShieldItem;
import net.mcreator.imds_reborn.item.ChaoticSwordItem;
import net.mcreator.imds_reborn.item.CrystalArmorItem;
import net.mcreator.imds_reborn.item.CrystalAxeItem;
import net.mcreator.imds_reborn.item.CrystalHoeItem;
import net.mcreator.imds_reborn.item.CrystalPickaxeItem;
import net.mcreator.imds_reborn.item.CrystalShovelItem;
import net.mcreator.imds_reborn.item.CrystalSwordItem;
import net.mcreator.imds_reborn.item.DominatorCoreItem;
import net.mcreator.imds_reborn.item.InfinityCrystalItem;
import net.mcreator.imds_reborn.item.InfinityMatterDominatorSwordItem;
import net.mcreator.imds_reborn.item.TestItem;
import net.mcreator.imds_reborn.item.VoidProtectorItem;
import net.mcreator.imds_reborn.item.VoidSwordItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The annotation limits automatic event subscription to the physical client on the mod bus, which
 * only affects clientLoad; the static registrations below run wherever this class is loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ImdsRebornModItems {
	// Suppliers handed to this register run only when Forge fires the item registry event, and
	// only if the register has been attached to the mod event bus; until then no item objects
	// exist.
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "imds_reborn");
	public static final RegistryObject<Item> INFINITY_MATTER_DOMINATOR_SWORD = REGISTRY.register("infinity_matter_dominator_sword", () -> new InfinityMatterDominatorSwordItem());
	public static final RegistryObject<Item> CHAOTIC_SWORD = REGISTRY.register("chaotic_sword", () -> new ChaoticSwordItem());
	public static final RegistryObject<Item> INFINITY_CRYSTAL = REGISTRY.register("infinity_crystal", () -> new InfinityCrystalItem());
	// Goes through block() rather than naming the item directly, so the item always shares the
	// block's registry name and cannot drift from it.
	public static final RegistryObject<Item> INFINITY_CRYSTAL_BLOCK = block(ImdsRebornModBlocks.INFINITY_CRYSTAL_BLOCK);
	public static final RegistryObject<Item> CHAOS_METAL_INGOT = REGISTRY.register("chaos_metal_ingot", () -> new ChaosMetalIngotItem());
	public static final RegistryObject<Item> CHAOS_METAL_BLOCK = block(ImdsRebornModBlocks.CHAOS_METAL_BLOCK);
	public static final RegistryObject<Item> CHAOS_METAL_NUGGET = REGISTRY.register("chaos_metal_nugget", () -> new ChaosMetalNuggetItem());
	public static final RegistryObject<Item> CRYSTAL_SWORD = REGISTRY.register("crystal_sword", () -> new CrystalSwordItem());
	public static final RegistryObject<Item> CRYSTAL_PICKAXE = REGISTRY.register("crystal_pickaxe", () -> new CrystalPickaxeItem());
	public static final RegistryObject<Item> CRYSTAL_AXE = REGISTRY.register("crystal_axe", () -> new CrystalAxeItem());
	public static final RegistryObject<Item> CRYSTAL_SHOVEL = REGISTRY.register("crystal_shovel", () -> new CrystalShovelItem());
	public static final RegistryObject<Item> CRYSTAL_HOE = REGISTRY.register("crystal_hoe", () -> new CrystalHoeItem());
	public static final RegistryObject<Item> CHAOTIC_CORE = REGISTRY.register("chaotic_core", () -> new ChaoticCoreItem());
	public static final RegistryObject<Item> DOMINATOR_CORE = REGISTRY.register("dominator_core", () -> new DominatorCoreItem());
	public static final RegistryObject<Item> COMPRESSED_INFINITY_CRYSTAL_BLOCK = block(ImdsRebornModBlocks.COMPRESSED_INFINITY_CRYSTAL_BLOCK);
	// The four armor pieces are separate nested classes of one armor item, each registered under
	// its own name.
	public static final RegistryObject<Item> CRYSTAL_ARMOR_HELMET = REGISTRY.register("crystal_armor_helmet", () -> new CrystalArmorItem.Helmet());
	public static final RegistryObject<Item> CRYSTAL_ARMOR_CHESTPLATE = REGISTRY.register("crystal_armor_chestplate", () -> new CrystalArmorItem.Chestplate());
	public static final RegistryObject<Item> CRYSTAL_ARMOR_LEGGINGS = REGISTRY.register("crystal_armor_leggings", () -> new CrystalArmorItem.Leggings());
	public static final RegistryObject<Item> CRYSTAL_ARMOR_BOOTS = REGISTRY.register("crystal_armor_boots", () -> new CrystalArmorItem.Boots());
	public static final RegistryObject<Item> CHAOTIC_ARMOR_HELMET = REGISTRY.register("chaotic_armor_helmet", () -> new ChaoticArmorItem.Helmet());
	public static final RegistryObject<Item> CHAOTIC_ARMOR_CHESTPLATE = REGISTRY.register("chaotic_armor_chestplate", () -> new ChaoticArmorItem.Chestplate());
	public static final RegistryObject<Item> CHAOTIC_ARMOR_LEGGINGS = REGISTRY.register("chaotic_armor_leggings", () -> new ChaoticArmorItem.Leggings());
	public static final RegistryObject<Item> CHAOTIC_ARMOR_BOOTS = REGISTRY.register("chaotic_armor_boots", () -> new ChaoticArmorItem.Boots());
	public static final RegistryObject<Item> CHAOTIC_SHIELD = REGISTRY.register("chaotic_shield", () -> new ChaoticShieldItem());
	public static final RegistryObject<Item> VOID_SWORD = REGISTRY.register("void_sword", () -> new VoidSwordItem());
	public static final RegistryObject<Item> TEST = REGISTRY.register("test", () -> new TestItem());
	public static final RegistryObject<Item> CHAOTIC_PAXEL = REGISTRY.register("chaotic_paxel", () -> new ChaoticPaxelItem());
	public static final RegistryObject<Item> VOID_PROTECTOR = REGISTRY.register("void_protector", () -> new VoidProtectorItem());

	// getId() is read immediately, which works before the block exists because the RegistryObject
	// already knows its id, but block.get() stays inside the supplier so it runs only at item
	// registration, which Forge performs after blocks.
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The item name comes from m_135815_ on the block's id, and the BlockItem uses default
		// properties with nothing customised.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	// Runs once during client setup, after the registries are filled, so CHAOTIC_SHIELD.get()
	// resolves here.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events may run off the main thread; enqueueWork defers the property registration
		// to the main thread because ItemProperties is not synchronised.
		event.enqueueWork(() -> {
			// The shield gets, under the "blocking" key, the same property function that m_117829_
			// returns for Items.f_42740_ and that key, so models can switch on it.
			ItemProperties.register(CHAOTIC_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
