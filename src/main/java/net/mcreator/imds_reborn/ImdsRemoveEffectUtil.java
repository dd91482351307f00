/*
 * Removes status effects from a living entity: harmful ones always, and neutral or beneficial ones
 * only when their configuration flag is on.
 */
package net.mcreator.imds_reborn;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class ImdsRemoveEffectUtil {
	public static void removeEffects(LivingEntity entity) {
	    if (entity == null) return;
	    // Loops over a copy, so removing effects from the entity does not change the list being
	    // walked.
	    List<MobEffectInstance> effects = new ArrayList<>(entity.m_21220_());
	    boolean removeneutralefect = IMDSRebornConfiguration.REMOVENEUTRALEFFECTS.get();
	    boolean removebeneficaleffect = IMDSRebornConfiguration.REMOVEBENEFICALEFFECTS.get();
	    for (MobEffectInstance inst : effects) {
	        MobEffect effect = inst.m_19544_();
	        if (effect == null) continue;
	        MobEffectCategory category = effect.m_19483_();
	        // For example, with only the neutral flag set, neutral effects go and beneficial ones
	        // stay.
	        if (category == MobEffectCategory.HARMFUL || (removeneutralefect && category== MobEffectCategory.NEUTRAL) || (removebeneficaleffect && category==MobEffectCategory.BENEFICIAL)) {
	            entity.m_21195_(effect);
	        }
	    }
	}
}
