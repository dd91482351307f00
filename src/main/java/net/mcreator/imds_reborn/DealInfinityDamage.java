/*
 * Kills a target with Avaritia's infinity damage type, reaching Avaritia only through reflection
 * so that the mod is optional. The method finds the living victim (the target itself or a
 * multipart parent), tries Avaritia's sweep attack, and builds a damage source from the INFINITY
 * key. It then zeroes the victim's health and triggers its death with that source.
 */
package net.mcreator.imds_reborn;

import java.lang.reflect.Method;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DealInfinityDamage {

    /**
     * 以无限伤害击杀一个实体
     * @param level 当前世界
     * @param attackerEntity 当前实体
     * @param targetEntity 目标实体
     **/
    public static void dealInfinityDamage(Level level, LivingEntity attackerEntity, Entity targetEntity) {
        // 仅在服务端执行
        if (level.m_5776_()) {
            return;
        }

        // The registry lookup and the entity event broadcast below both need the server level. Any
        // other Level subclass falls through, and nothing happens.
        if (level instanceof ServerLevel _serverWorld) {
        // 尝试获取目标实体的 LivingEntity 引用
        LivingEntity victim = null;
        if (targetEntity instanceof LivingEntity livingEntity) {
            victim = livingEntity;
        } else if (targetEntity instanceof PartEntity<?> partEntity) {
            Entity parent = partEntity.getParent();
            if (parent instanceof LivingEntity livingParent) {
                victim = livingParent;
            }
        }

        try {
            // 检查 Avaritia 模组是否已加载
            if (!ModList.get().isLoaded("avaritia")) {
                return;
            }

            // 通过反射调用 Avaritia 的横扫攻击，失败时忽略
            try {
                Class<?> toolUtilsClass = Class.forName("committee.nova.mods.avaritia.util.ToolUtils");
                Method sweepMethod = toolUtilsClass.getMethod("sweepAttack", Level.class, LivingEntity.class, Entity.class);
                // This sweep runs against the original target and before the null-victim check, so
                // a non-living target can still be swept. Any failure here is swallowed so that
                // the kill continues.
                sweepMethod.invoke(null, level, attackerEntity, targetEntity);
            } catch (Throwable ignored) {}
            
            // 获取 Avaritia 的无限伤害类型资源键
            Class<?> modDamageTypes = Class.forName("committee.nova.mods.avaritia.init.registry.ModDamageTypes");
            Object infinityObj = modDamageTypes.getField("INFINITY").get(null);
            // INFINITY may hold a RegistryObject wrapper or the key itself, and this unwraps
            // either one. A value that is not a ResourceKey fails the cast below and lands in the
            // Throwable handler.
            Object infinityResourceKey = (infinityObj instanceof RegistryObject<?> ro) ? ro.get() : infinityObj;

            // 创建无限伤害源
            DamageSource infinityDamageSource = new DamageSource(
                    _serverWorld.m_9598_().m_175515_(Registries.f_268580_)
                            .m_246971_((net.minecraft.resources.ResourceKey<net.minecraft.world.damagesource.DamageType>) infinityResourceKey),
                    attackerEntity,  // 直接来源实体
                    attackerEntity // 造成伤害的实体
            );

            // 目标不是生物（也不属于生物的部件）时无法击杀
            if (victim == null) {
                // The damage source is already built at this point, so a lookup failure is
                // reported even when there is nothing to kill.
                return;
            }

            // 设置生命为零
            victim.m_21153_(0.0F);

            // 触发威力无穷的击杀
            victim.m_6667_(infinityDamageSource);

            // 使实体倒地
            victim.m_20124_(net.minecraft.world.entity.Pose.DYING);

            // 播放死亡效果
            _serverWorld.m_7605_(victim, (byte) 3);
        } catch (ClassNotFoundException e) {
            // 未找到 Avaritia 的类，不执行任何操作
            return;
        } catch (Throwable t) {
            t.printStackTrace(); // 记录错误信息
        }}
    }
}
