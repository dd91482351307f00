/*
 * Each critical-hit check sets the damage multiplier to 10000 when the attacker's main-hand item
 * is CHAOTIC_SWORD. It forces the hit to count as critical only when that attacker also passes
 * m_6144_. In every other case the result is put back to DEFAULT, leaving the usual rules to
 * decide.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CSCritProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		Entity sourceentity = event.getEntity();
		if (sourceentity == null) return;
		// Non-living sources fall back to ItemStack.f_41583_ rather than a hand item, so isCSheld
		// is false for them.
		boolean isCSheld = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ImdsRebornModItems.CHAOTIC_SWORD.get();
		if (isCSheld){
			event.setDamageModifier(10000.0F);
		}
		if (isCSheld && sourceentity.m_6144_()) {
			if (event != null && event.hasResult())
				event.setResult(Event.Result.ALLOW);
		} else {
			if (event != null && event.hasResult())
				event.setResult(Event.Result.DEFAULT);
		}
	}
}
