/*
 * While the entity passes m_21254_, raises the value read by m_6103_ to a fifth of m_21233_
 * whenever it is at or below that level.
 */
package net.mcreator.imds_reborn.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ChaoticShieldToolInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// While blocking, keep the absorption amount topped up to a fifth of max health
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21254_()) {
			// Example: m_21233_ of 20 gives a threshold of 4; a value of 3 is set to 4, while 6 is
			// left alone. Non-players read 0 here, so they are always set to the fifth.
			if ((entity instanceof Player _plr ? _plr.m_6103_() : 0.0F) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F) * 0.2
					&& entity instanceof LivingEntity _entity)
				_entity.m_7911_((float) ((entity instanceof LivingEntity _livEntMaxHealth ? _livEntMaxHealth.m_21233_() : -1.0F) * 0.2));
		}
	}
}
