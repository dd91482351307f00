/*
 * Cancels attacks on an entity according to the chaotic armor it wears. The helmet blocks two
 * damage types, the chestplate one and the boots one. Each slot is tested on its own by comparing
 * item registry keys as strings, so any one matching piece can cancel the event. The leggings slot
 * is never checked. Calls through the public execute pass no event, so they cancel nothing.
 */
package net.mcreator.imds_reborn.procedures;

import javax.annotation.Nullable;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ChaoticArmorDCProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	/**
	 * Public entry without an event; every cancel step is guarded by event != null, so this
	 * overload has no effect.
	 */
	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// For a non-living entity the fallback ItemStack.f_41583_ is compared instead, and its key
		// does not equal the helmet's.
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()).toString()
				.equals(ForgeRegistries.ITEMS.getKey(ImdsRebornModItems.CHAOTIC_ARMOR_HELMET.get()).toString())) {
			if ((damagesource.m_276093_(DamageTypes.f_268612_) || damagesource.m_276093_(DamageTypes.f_268722_))) {
				// LivingAttackEvent is cancelable, so on the subscribed path only the damage-type
				// test decides; later slots may cancel again with no further effect.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()).toString()
				.equals(ForgeRegistries.ITEMS.getKey(ImdsRebornModItems.CHAOTIC_ARMOR_CHESTPLATE.get()).toString())) {
			if (damagesource.m_276093_(DamageTypes.f_268576_)) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_()).toString()
				.equals(ForgeRegistries.ITEMS.getKey(ImdsRebornModItems.CHAOTIC_ARMOR_BOOTS.get()).toString())) {
			if (damagesource.m_276093_(DamageTypes.f_268671_)) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
