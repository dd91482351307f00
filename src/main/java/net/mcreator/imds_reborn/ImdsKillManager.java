/*
 * Tracks per-entity flags as UUIDs in six static concurrent sets, and each set has methods to add,
 * remove and query a mark. Every query method accepts any Object and returns false when it is not
 * of the expected entity type. markForDead clears invulnerability, plays a death sound once and
 * then marks the entity; after that, tickDeathForced advances its f_20919_ counter on each call.
 * forceRemove spawns a particle through the server level before marking, and reset empties all six
 * sets at once.
 */
package net.mcreator.imds_reborn;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.imds_reborn.procedures.ImdsUtilProcedure;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ImdsKillManager {
	/**
	 * The sets are static and shared by every caller, so an entry stays until an unmark method or
	 * reset removes it. Concurrent key sets allow reads and writes from more than one thread.
	 */
	private static final Set<UUID> FORCE_DEAD_UUIDS = ConcurrentHashMap.newKeySet();
	private static final Set<UUID> IMDS_INV_UUIDS = ConcurrentHashMap.newKeySet();
	private static final Set<UUID> TEST_UUIDS = ConcurrentHashMap.newKeySet();
	private static final Set<UUID> NOAI_UUIDS = ConcurrentHashMap.newKeySet();
	private static final Set<UUID> REMOVED_UUIDS = ConcurrentHashMap.newKeySet();
	private static final Set<UUID> KEEPINV_UUIDS = ConcurrentHashMap.newKeySet();

	/** 强制让实体立刻变死 */
	public static void markForDead(LivingEntity entity) {
		// Invulnerability is cleared before the duplicate check, so even a repeated call on an
		// entity that is already marked strips it.
		if (ImdsKillManager.isImdsInvulnerable(entity))
			ImdsKillManager.unmarkInv(entity);
		// A repeat call returns here, so the death sound plays once per mark.
		if (ImdsKillManager.isForceDeadByImds(entity))
			return;
		// The sound plays before the UUID is added.
		ImdsUtilProcedure.playDeathSound(entity);
		FORCE_DEAD_UUIDS.add(entity.m_20148_());
	}

	/** 让实体的死亡被取消 */
	public static void unmark(LivingEntity entity) {
		FORCE_DEAD_UUIDS.remove(entity.m_20148_());
	}

	public static void unmark(UUID uuid) {
		FORCE_DEAD_UUIDS.remove(uuid);
	}

	/** 清空 FORCE_DEAD_UUIDS */
	public static void unmarkAllDead() {
		FORCE_DEAD_UUIDS.removeAll(FORCE_DEAD_UUIDS);
	}

	/** 检查：是否被标记为强制死亡 */
	public static boolean isForceDeadByImds(Object entityObj) {
		if (entityObj instanceof LivingEntity entity) {
			return FORCE_DEAD_UUIDS.contains(entity.m_20148_());
		}
		return false;
	}
	
	/**
	 * Only entities in FORCE_DEAD_UUIDS are touched: each call raises f_20919_ by one until it
	 * reaches 20, then leaves it there. For example, 18 becomes 19, then 20, then stays at 20.
	 * Non-living objects and unmarked entities are ignored.
	 */
	public static void tickDeathForced(Object entityObj) {
	    if (entityObj instanceof LivingEntity entity) {
	        if (!FORCE_DEAD_UUIDS.contains(entity.m_20148_())) return;
	        if (entity.f_20919_ < 20) entity.f_20919_++;
	        return;
	    }
	}

	/** 赋予实体IMDS终末无敌 */
	public static void markForInv(LivingEntity entity) {
		IMDS_INV_UUIDS.add(entity.m_20148_());
	}

	/** 去除实体IMDS终末无敌 */
	public static void unmarkInv(LivingEntity entity) {
		IMDS_INV_UUIDS.remove(entity.m_20148_());
	}

	/** 去除所有实体的IMDS终末无敌 */
	public static void unmarkAllInv() {
		IMDS_INV_UUIDS.removeAll(IMDS_INV_UUIDS);
	}

	public static boolean isImdsInvulnerable(Object entityObj) {
		if (entityObj instanceof LivingEntity entity) {
			return IMDS_INV_UUIDS.contains(entity.m_20148_());
		}
		return false;
	}

	/** 设置实体无AI */
	public static void forceNoAi(LivingEntity entity) {
		// Players are never added, and removeNoAi skips them the same way, so these methods never
		// put a player UUID in the set.
		if (entity instanceof Player)
			return;
		if (isNoAiForced(entity))
			return;
		NOAI_UUIDS.add(entity.m_20148_());
	}

	/** 去除实体的无AI */
	public static void removeNoAi(LivingEntity entity) {
		if (entity instanceof Player)
			return;
		NOAI_UUIDS.remove(entity.m_20148_());
	}

	public static boolean isNoAiForced(Object entityObj) {
		if (entityObj instanceof LivingEntity entity) {
			return NOAI_UUIDS.contains(entity.m_20148_());
		}
		return false;
	}

	/** 标记实体为“强制移除”，并在服务器侧生成一个粒子 */
	public static void forceRemove(LivingEntity entity) {
		// Returns early when the entity is already marked, so the particle appears once per mark.
		// It also returns when the level's m_5776_ is true, which leaves the entity unmarked.
		if (isForceRemoved(entity))
			return;
		if (entity.m_9236_().m_5776_())
			return;
		// The marking at the next step happens whether or not the level is a ServerLevel; only the
		// particle needs one. The particle sits half of m_20206_ above m_20186_, and every
		// remaining argument is zero.
		if (entity.m_9236_() instanceof ServerLevel level) {
			level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 0, 0, 0, 0, 0);
		}
		REMOVED_UUIDS.add(entity.m_20148_());
	}

	/**
	 * Accepts any Entity, which is wider than the LivingEntity that forceRemove needs;
	 * isForceRemoved likewise matches any Entity.
	 */
	public static void unRemove(Entity entity) {
		if (isForceRemoved(entity))
			REMOVED_UUIDS.remove(entity.m_20148_());
	}

	public static void unRemoveAll() {
		REMOVED_UUIDS.removeAll(REMOVED_UUIDS);
	}

	/** 查询是否被 forceRemove 标记 */
	public static boolean isForceRemoved(Object entityObj) {
		if (entityObj instanceof Entity entity) {
			return REMOVED_UUIDS.contains(entity.m_20148_());
		}
		return false;
	}

	public static void test(LivingEntity entity) {
		TEST_UUIDS.add(entity.m_20148_());
	}

	public static void untest(LivingEntity entity) {
		TEST_UUIDS.remove(entity.m_20148_());
	}

	public static boolean isTest(Object entityObj) {
		if (entityObj instanceof LivingEntity entity) {
			return TEST_UUIDS.contains(entity.m_20148_());
		}
		return false;
	}

	/** 为实体设置KeepInventory */
	public static void keepInv(Player entity) {
		KEEPINV_UUIDS.add(entity.m_20148_());
	}

	/** 为实体去除KeepInventory */
	public static void unsetKeepInv(Player entity) {
		KEEPINV_UUIDS.remove(entity.m_20148_());
	}

	public static boolean isForceKeepInv(Object entityObj) {
		if (entityObj instanceof Player entity) {
			return KEEPINV_UUIDS.contains(entity.m_20148_());
		}
		return false;
	}

	/** 彻底清理所有缓存 */
	public static void reset() {
		FORCE_DEAD_UUIDS.removeAll(FORCE_DEAD_UUIDS);
		IMDS_INV_UUIDS.removeAll(IMDS_INV_UUIDS);
		TEST_UUIDS.removeAll(TEST_UUIDS);
		NOAI_UUIDS.removeAll(NOAI_UUIDS);
		REMOVED_UUIDS.removeAll(REMOVED_UUIDS);
		KEEPINV_UUIDS.removeAll(KEEPINV_UUIDS);
	}
}
