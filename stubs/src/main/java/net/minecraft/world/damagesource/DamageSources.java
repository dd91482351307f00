// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSources (stubs/): builds sources from the level's damage type registry.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) { this.damageTypes = registryAccess.m_175515_(Registries.f_268580_); }

    public DamageSource m_269079_(ResourceKey<DamageType> key) { return new DamageSource(damageTypes.m_246971_(key)); }
    private DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(damageTypes.m_246971_(key), direct, causing);
    }

    public DamageSource m_269425_() { return m_269079_(DamageTypes.f_268515_); }
    public DamageSource m_287172_() { return m_269079_(DamageTypes.f_286979_); }
    public DamageSource m_269251_() { return m_269079_(DamageTypes.f_268731_); }
    public DamageSource m_269387_() { return m_269079_(DamageTypes.f_268468_); }
    public DamageSource m_269548_() { return m_269079_(DamageTypes.f_268450_); }
    public DamageSource m_269064_() { return m_269079_(DamageTypes.f_268576_); }
    public DamageSource m_269333_(LivingEntity mob) { return source(DamageTypes.f_268566_, mob, mob); }
    public DamageSource m_269075_(Player player) { return source(DamageTypes.f_268464_, player, player); }
    /**
     * Unlike Minecraft, which takes a separate direct and causing entity from the explosion, this
     * stub uses one entity for both and picks the player explosion type only when that entity is a
     * Player.
     */
    public DamageSource m_269093_(@Nullable Explosion explosion) {
        Entity by = explosion == null ? null : explosion.m_253049_();
        return source(by instanceof Player ? DamageTypes.f_268448_ : DamageTypes.f_268565_, by, by);
    }
}
