/*
 * Deferred register for this mod's entity types; it holds only the chaotic arrow. The
 * RegistryObject resolves once ImdsRebornMod has attached REGISTRY to the mod bus and registration
 * has run.
 */
package net.mcreator.imds_reborn.init;

import net.mcreator.imds_reborn.entity.ChaoticArrowEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImdsRebornModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "imds_reborn");
	/**
	 * Hitbox 0.5 by 0.5 blocks, in the MISC category.
	 */
	public static final RegistryObject<EntityType<ChaoticArrowEntity>> CHAOTIC_ARROW = REGISTRY.register("chaotic_arrow",
			() -> EntityType.Builder.<ChaoticArrowEntity>m_20704_(ChaoticArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("chaotic_arrow"));
}
