/*
 * Listens for Forge's LivingAttackEvent and, when the attacker's stack from m_21205_ holds the
 * void sword, runs a chain of kill steps on the target and then cancels the attack. The public
 * overload runs the same chain with no event, so nothing is cancelled there. When the attacker's
 * m_6144_ returns true, the target is also moved to -1E09 on each axis if the config allows, and
 * then removed.
 */
package net.mcreator.imds_reborn.procedures;

import javax.annotation.Nullable;

import net.mcreator.imds_reborn.ForceTeleportUtil;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VSCritProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker passed on is the result of the source's m_7639_, which may be null;
			// execute then returns without doing anything.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * With a null event, the final cancellation step is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living attacker falls back to ItemStack.f_41583_, and that stack's item is
		// compared with VOID_SWORD the same way.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ImdsRebornModItems.VOID_SWORD.get()) {
			// Particles are sent only in a ServerLevel and only for Mob targets; the steps after
			// this run for any target.
			if (world instanceof ServerLevel _level && entity instanceof Mob)
				_level.m_8767_(ParticleTypes.f_123798_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), 0, 0, 0, 0, 0);
			ImdsInvProcedure.SetInv(entity, false);
			ImdsKillProcedure.cleanAI(entity);
			if (entity instanceof LivingEntity _livingEntity) {
				_livingEntity.m_6667_(_livingEntity.m_269291_().m_287172_());
			}
			entity.m_6074_();
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), Float.POSITIVE_INFINITY);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(Float.NEGATIVE_INFINITY);
			ImdsKillProcedure.execute_imds(entity);
			if (sourceentity.m_6144_()) {
				// Move the target far outside the world before removing it
				if (IMDSRebornConfiguration.ENABLETPDEL.get()) {
					ForceTeleportUtil.forceTeleport(entity, -1E09, -1E09, -1E09);
					entity.m_6021_(-1E09, -1E09, -1E09);
					// Players also get the same coordinates and their current rotation through
					// f_8906_.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(-1E09, -1E09, -1E09, entity.m_146908_(), entity.m_146909_());
				}
				// Force the entity out of the world
				entity.m_142687_(Entity.RemovalReason.KILLED);
				entity.m_142467_(Entity.RemovalReason.KILLED);
				entity.onRemovedFromWorld();
				entity.m_146870_();
			}
			// Only the listener path reaches this with an event; cancelling it stops Forge from
			// processing the attack further.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
