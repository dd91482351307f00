/*
 * A DamageSource tagged with the imds_reborn:imds_damage damage type, using the given entity as
 * its source.
 */
package net.mcreator.imds_reborn;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

public class ImdsDamageSource extends DamageSource {

    // 定义伤害类型 key
    public static final ResourceKey<DamageType> IMDS = ResourceKey.m_135785_(
        Registries.f_268580_,
        new ResourceLocation("imds_reborn:imds_damage")
    );

    // 构造函数：以实体为伤害源
    public ImdsDamageSource(LivingEntity entity) {
        // The type is looked up through the registry access of the entity's current level each
        // time one is built, so that registry must hold the IMDS key.
        super(
            // 获取伤害类型
            entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(IMDS),
            // 伤害源实体
            entity
        );
    }
}
