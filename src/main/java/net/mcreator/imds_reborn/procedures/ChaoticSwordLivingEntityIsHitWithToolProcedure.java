/*
 * On each hit, resets the target's f_19802_ to 0 and deals 100000 imds_reborn:chaotic_damage
 * credited to the attacker. If the attacker is a player, it then calls m_6756_ with a tenth of
 * m_36323_ plus 30.
 */
package net.mcreator.imds_reborn.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ChaoticSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The reset happens before m_6469_, so the damage call sees the zeroed value.
		entity.f_19802_ = 0;
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
				new ResourceLocation("imds_reborn:chaotic_damage"))), sourceentity), 100000.0F);
		// Example: m_36323_ of 205 gives 20.5 + 30 = 50.5, which the int cast truncates to 50.
		if (sourceentity instanceof Player _player)
			_player.m_6756_((int) (((sourceentity instanceof Player _plr ? _plr.m_36323_() : 0) * 0.1) + 30));
	}
}
