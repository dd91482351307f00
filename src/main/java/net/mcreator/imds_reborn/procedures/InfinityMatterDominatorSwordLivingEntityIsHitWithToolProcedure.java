/*
 * Takes the level and the struck entity and runs a fixed sequence on that entity: a forced move
 * through ForceTeleportUtil to -1E9 (minus one billion) on each axis, calls with every
 * RemovalReason, a second move, infinite damage and a lightning bolt. Nothing is returned and no
 * state outlives the call, but the order matters because the bolt's position is read last.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.ForceTeleportUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class InfinityMatterDominatorSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any step, so no bolt spawns either.
		if (entity == null)
			return;

		// 1. 核心：在所有操作之前，强行拉到虚空
		ForceTeleportUtil.forceTeleport(entity, -1E9, -1E9, -1E9);

		// 2. 直接调用 remove 方法
		entity.m_142687_(Entity.RemovalReason.KILLED);
		entity.m_142687_(Entity.RemovalReason.DISCARDED);
		entity.m_142687_(Entity.RemovalReason.CHANGED_DIMENSION);
		entity.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		entity.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);

		// 2.1 对每种移除原因都设为已移除状态
		entity.m_142467_(Entity.RemovalReason.KILLED);
		entity.m_142467_(Entity.RemovalReason.DISCARDED);
		entity.m_142467_(Entity.RemovalReason.CHANGED_DIMENSION);
		entity.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		entity.m_142467_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);

		// 3. 终极清理：确保它彻底不存在了
		entity.m_6074_();

		// 再次传送到虚空，玩家还需通过连接同步位置
		entity.m_6021_(-1E9, -1E9, -1E9);
		if (entity instanceof ServerPlayer _serverPlayer) {
			// Players also get the same -1E9 triple through their f_8906_ field, along with the
			// entity's m_146908_ and m_146909_ values.
			_serverPlayer.f_8906_.m_9774_(-1E9, -1E9, -1E9, entity.m_146908_(), entity.m_146909_());
		}
		if (entity instanceof LivingEntity _entity) {
			// Float.NEGATIVE_INFINITY is passed only for LivingEntity instances, and other
			// entities skip this step.
			_entity.m_21153_(Float.NEGATIVE_INFINITY);
		}

		// 如果是服务端，确保移除
		if (!entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
		// 4. 无限伤害（防止死灰复燃）
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)),
				Float.POSITIVE_INFINITY); // 使用无限大的伤害量，确保能够“秒杀”实体

		// This is set after the damage call, so any value that call left in f_19802_ is
		// overwritten with zero.
		entity.f_19802_ = 0;

		// 5. 敌对生物特殊处理
		if (entity instanceof Mob _mobTarget) {
			// A failure in m_6710_(null) is caught and printed so the lightning step below still
			// runs.
			try {
				// 重置目标
				_mobTarget.m_6710_(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Only a ServerLevel spawns the bolt, and any other LevelAccessor skips it.
		if (world instanceof ServerLevel _level) {
			LightningBolt lightningToSpawn = EntityType.f_20465_.m_20615_(_level);
			// Coordinates are read after every earlier step, so the bolt lands wherever those
			// calls left the entity, passed through BlockPos first.
			lightningToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
			lightningToSpawn.m_20874_(true);
			_level.m_7967_(lightningToSpawn);
		}

	}
}
