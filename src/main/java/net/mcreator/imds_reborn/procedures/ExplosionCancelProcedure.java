/*
 * Stops an explosion at its start when any entity in its level holds the mod's sword. The Forge
 * subscriber passes the event and level to the private check, which scans the level's entities and
 * cancels the event on a match.
 */
package net.mcreator.imds_reborn.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ExplosionCancelProcedure {
	@SubscribeEvent
	public static void explosionBegins(ExplosionEvent.Start event) {
		execute(event, event.getLevel());
	}

	/**
	 * With no event, the scan still runs but nothing can be cancelled.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Iterating a copy keeps the loop apart from changes to the level's own list; entities
		// that are not living are tested with a fallback stack instead.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Cancel the explosion if any entity holds the sword in either hand
			if (ForgeRegistries.ITEMS.getKey((entityiterator instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
					.equals(ForgeRegistries.ITEMS.getKey(ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get()).toString())
					|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_()).toString()
							.equals(ForgeRegistries.ITEMS.getKey(ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get()).toString())) {
				// A null event means the level-only entry was used, so there is nothing to cancel.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
