/*
 * Fires a beam from the user's eye: 50 sample points 4 blocks apart along the normalised look
 * vector. Each point is searched within a 5-block box for other entities passing m_6084_, nearest
 * first. On the server each non-item hit gets m_7911_(0), m_20254_(10000) and 1e6 damage of type
 * imds_reborn:chaotic_damage credited to the user. A particle marks every point. After the beam,
 * an explosion sound plays at (x, y, z) and a player's item gets a 10-tick cooldown. Returns false
 * without effect if the cooldown is active or the item is not in the main hand.
 */
package net.mcreator.imds_reborn.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ChaoticCoreRightclickedProcedure {
	public static boolean execute(LevelAccessor worldAcc, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null) return false;
		// 冷却检查
		if (entity instanceof Player playerEntity && playerEntity.m_36335_().m_41519_(itemstack.m_41720_()))
			return false;
		// 手持检查
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() != itemstack.m_41720_())
			return false;

		// ===== 核心逻辑：虚空燃烧 =====
		Level level = (Level) worldAcc;
		Vec3 eyePos = entity.m_20299_(1.0F);
		// The direction is normalised, so dist is in blocks: point i lies 4·i blocks out, and the
		// last (i = 49) lies 196 blocks out.
		Vec3 dir = entity.m_20252_(1.0F).m_82541_();

		// 参数配置
		double step = 4.0;       // 射线步长
		int steps = 50;          // 最大步数
		// Inflating a zero-size box by 5 gives a 10-block cube. Cubes at points 4 apart overlap,
		// so one target can be found at several points and is damaged again each time.
		double hitRadius = 5.0;  // 射线检测范围

		for (int i = 0; i < steps; i++) {
			double dist = i * step;
			Vec3 point = eyePos.m_82549_(dir.m_82490_(dist));

			// 检测射线点附近的实体
			List<Entity> found = level.m_6443_(Entity.class,
					new AABB(point, point).m_82400_(hitRadius),
					e -> e != entity && e.m_6084_());

			// 按距离排序，从近到远处理
			found = found.stream()
					.sorted(Comparator.comparingDouble(e -> e.m_20238_(point)))
					.toList();

			for (Entity target : found) {
				if (target instanceof ItemEntity) continue;
				// Target effects run only on the server side, while particles and sound are
				// produced on both sides.
				if (!level.m_5776_()) {
					// 清除目标的伤害吸收值
					if (target instanceof net.minecraft.world.entity.LivingEntity livingTarget) {
						livingTarget.m_7911_(0.0F);
					}
					target.m_20254_(10000);

					// 使用 chaotic_damage 伤害类型造成伤害
					net.minecraft.world.damagesource.DamageSource ds = new net.minecraft.world.damagesource.DamageSource(
							level.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
									.m_246971_(net.minecraft.resources.ResourceKey.m_135785_(
											net.minecraft.core.registries.Registries.f_268580_,
											new net.minecraft.resources.ResourceLocation("imds_reborn:chaotic_damage")
									)),
							entity
					);
					// A new DamageSource is built for each target from the level's damage-type
					// registry, with the user as the attacker.
					target.m_6469_(ds, 1e6f);
				}
			}

			// 粒子效果
			if (level instanceof ServerLevel server) {
				// The server sends one particle per point with zero spread and speed; the
				// client-side branch spawns it locally instead.
				server.m_8767_(ParticleTypes.f_123812_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0, 0, 0, 0);
			} else {
				level.m_7106_(ParticleTypes.f_123812_, point.f_82479_, point.f_82480_, point.f_82481_, 0, 0, 0);
			}
		}
		// 音效
		if (worldAcc instanceof Level world) {
			// The sound plays at the passed (x, y, z), not at the eye position where the beam
			// starts.
			if (!world.m_5776_()) {
				world.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				world.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// 冷却
		if (entity instanceof Player player) {
			// The 10-tick cooldown set here is what the check at the top of execute reads on the
			// next use.
			player.m_36335_().m_41524_(itemstack.m_41720_(), 10);
		}
		return true;
	}
}
