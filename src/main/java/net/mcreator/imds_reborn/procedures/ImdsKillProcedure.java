/*
 * Kills, and optionally erases, entities on behalf of the sword, its command and its enchantment.
 * execute_all is the full path: it clears the victim's invulnerable flag, records infinite damage
 * from an ImdsDamageSource, and marks the entity force-dead through execute_imds. It then clears
 * boss bars and kills the entity; when isDel is set it also removes it from the level, and finally
 * it strips mob AI. execute_cmd and execute_ench skip removal and AI cleanup, and execute(Entity)
 * does nothing.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.ForceTeleportUtil;
import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.ImdsDamageSource;
import net.mcreator.imds_reborn.ImdsKillManager;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.mixins.EntityAccessorMixin;
import net.mcreator.imds_reborn.mixins.ServerLevelAccessorMixin;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.entity.PartEntity;

public class ImdsKillProcedure {

	public static void execute(Entity entity) {
		return;
	}

	public static void execute_all(Entity victim, Player source, boolean isDel) {
		// Self-targeting is refused both by reference and by UUID, and a null source also aborts.
		if (victim == source || victim == null)
			return;
		if (source == null)
			return;
		if (victim.m_20148_().equals(source.m_20148_())) {
			return;
		}
		((IEntityImds) victim).imds$setInvulnerable(false);
		// Item entities are killed only when source.m_6144_() holds, and they skip the rest of the
		// kill path.
		if (victim instanceof ItemEntity) {
			if (source.m_6144_())
				victim.m_6074_();
			return;
		}
		if (victim instanceof LivingEntity liv) {
			// Health is driven to negative infinity and the damage recorded as infinite before the
			// death call, so later checks see a dead victim.
			liv.m_21153_(Float.NEGATIVE_INFINITY);
			DamageSource ds = new ImdsDamageSource(source);
			liv.m_21231_().m_289194_(ds, Float.POSITIVE_INFINITY);
			liv.m_6667_(ds);
		}
		execute_imds(victim);
		ImdsUtilProcedure.cleanBossBar(victim, isDel);
		victim.m_6074_();
		if (isDel)
			remove(victim);
		cleanAI(victim);
	}

	public static void execute_cmd(Entity victim) {
		if (victim instanceof LivingEntity living) {
			// With no attacker passed, the damage source is built from the victim itself.
			DamageSource ds = new ImdsDamageSource(living);
			living.m_6667_(ds);
			execute_imds(living);
			ImdsUtilProcedure.cleanBossBar(living, false);
			victim.m_6074_();
		} else {
			victim.m_6074_();
		}
	}

	public static void execute_ench(Entity victim, LivingEntity source) {
		if (victim instanceof LivingEntity living) {
			DamageSource ds = new ImdsDamageSource(source);
			living.m_6667_(ds);
			execute_imds(living);
			ImdsUtilProcedure.cleanBossBar(living, false);
			victim.m_6074_();
		}
	}

	public static void execute_imds(Entity entity) {
		// A multipart piece also kills its parent, so hitting a part brings down the whole entity.
		if (entity instanceof PartEntity<?> part) {
			part.getParent().m_6074_();
		}
		if (entity instanceof LivingEntity living) {
			// Marking happens only on the server; on the client the method returns after the
			// parent step.
			if (entity.m_9236_().m_5776_())
				return;
			ImdsKillManager.markForDead(living);
			// Math.max keeps a death animation that is already running from being reset to its
			// start.
			living.f_20919_ = Math.max(living.f_20919_, 1); // start the death animation
			((IEntityImds) entity).imds$setForceDead(true);
			entity.m_146850_(GameEvent.f_223707_); // mark for death
		}
	}

	public static void cleanAI(Entity entity) {
		if (entity instanceof Mob mob) {
			ImdsKillManager.forceNoAi(mob);
			// Both goal selectors lose every goal through a predicate that accepts all, and the
			// target is set to null.
			mob.f_21345_.m_262460_(g -> true);
			mob.f_21346_.m_262460_(g -> true);
			mob.m_6710_(null);
			// force update nav status
			mob.m_21573_().m_26573_();
		}
	}

	public static void remove(Entity entity) {
		// kill
		if (entity instanceof LivingEntity liv)
			ImdsKillManager.forceRemove(liv);
		// remove
		((IEntityImds) entity).imds$setForceRemoved(true);
		// Removal runs through several layers in turn: the removal reason is set, the
		// world-removal hook runs, the added flag is reset, and the level callback is notified and
		// then replaced by EntityInLevelCallback.f_156799_.
		entity.m_142687_(Entity.RemovalReason.KILLED);
		entity.m_142467_(Entity.RemovalReason.KILLED);
		entity.onRemovedFromWorld();
		EntityAccessorMixin ent = (EntityAccessorMixin) entity;
		ent.setAddedToWorld(false);
		ent.getLevelCallBack().m_142472_(Entity.RemovalReason.KILLED);
		ent.setlevelCallback(EntityInLevelCallback.f_156799_);
		// When ENABLETPDEL is on, a non-player is moved to negative infinity on every axis,
		// through both ImdsUtilProcedure.teleport and ForceTeleportUtil.
		if (IMDSRebornConfiguration.ENABLETPDEL.get() && !(entity instanceof Player)) {
			// teleport before remove from server
			double pos = Double.NEGATIVE_INFINITY;
			ImdsUtilProcedure.teleport(entity, pos);
			ForceTeleportUtil.forceTeleport(entity, pos, pos, pos);
		}
		// Tracking and tick-list removal apply only when the entity sits in a server level.
		if (entity.m_9236_() instanceof ServerLevel svl) {
			// stop tracking the entity
			svl.m_7726_().m_8443_(entity);
			// remove from the tick list
			((ServerLevelAccessorMixin) svl).getEntityTickList().m_156912_(entity);
		}
	}
}
