/*
 * Decides whether a mob effect may be applied, denying it to entities whose imds$isInvulnerable
 * flag is set. For those entities, harmful effects are always refused. Neutral and beneficial
 * effects are refused only when the matching configuration switch is on. For entities without the
 * flag, the event result is left untouched.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ImdsECProcedure {
	@SubscribeEvent
	public static void onMobEffectEvent(MobEffectEvent.Applicable event) {
		if (event == null)
			return;
		Entity entity = event.getEntity();
		if (entity == null)
			return;
		MobEffectInstance inst = event.getEffectInstance();
		if (inst == null) {
			// A missing effect instance resets the result to DEFAULT and ends handling.
			if (event.hasResult())
				event.setResult(Event.Result.DEFAULT);
			return;
		}
		MobEffect effect = inst.m_19544_();
		MobEffectCategory category = effect.m_19483_();
		boolean invulnerable = ((IEntityImds) entity).imds$isInvulnerable();
		boolean removeneutralefect = IMDSRebornConfiguration.REMOVENEUTRALEFFECTS.get();
		boolean removebeneficaleffect = IMDSRebornConfiguration.REMOVEBENEFICALEFFECTS.get();
		// Only invulnerable entities reject effects
		if (!invulnerable)
			return;
		// Is the effect one to remove?
		if (category != MobEffectCategory.HARMFUL) {
			// A non-harmful effect passes unless its category's switch is on; for example, a
			// beneficial effect returns here when REMOVEBENEFICALEFFECTS is off.
			if (!(removeneutralefect && category == MobEffectCategory.NEUTRAL) && !(removebeneficaleffect && category == MobEffectCategory.BENEFICIAL))
				return;
		}
		// The result is set only when the event supports one.
		if (event.hasResult())
			event.setResult(Event.Result.DENY);
	}
}
