/*
 * Changes LivingEntity behaviour at the start of many methods, based on two flags read through
 * IEntityImds: force-dead and invulnerable. Where a hook tests both flags, force-dead is checked
 * first and wins. A force-dead entity reports negative health and death, and baseTick counts it
 * down to removal. An invulnerable entity has its damage, death and hurt handling cancelled, keeps
 * positive health and maximal armor, and has its incoming effects filtered or rewritten. When hurt
 * or actuallyHurt is called by an attacker holding a kill item, the target and attacker are passed
 * to ImdsKillProcedure.execute_ench, and vanilla damage then carries on.
 */
package net.mcreator.imds_reborn.mixins;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.procedures.ImdsKillProcedure;
import net.mcreator.imds_reborn.procedures.ImdsUtilProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for LivingEntity to provide invulnerability functionality.
 */
@Mixin(value = LivingEntity.class, priority = Integer.MAX_VALUE)
public abstract class LivingEntityMixin {

    /**
     * Shadowed int counter that baseTick raises each tick while the entity is force-dead and sets
     * to zero for invulnerable players.
     */
    @Shadow
    public int f_20919_;

    /**
     * Shadowed boolean that baseTick clears on every tick for invulnerable players.
     */
    @Shadow
    public boolean f_20890_;

    /**
     * Shadowed static accessor used by baseTick to write a float straight into entity data,
     * without going through the overridden getters.
     */
    @Shadow
    public static EntityDataAccessor<Float> f_20961_;

    /**
     * Death counter kept by this mixin for each instance and checked next to f_20919_, so either
     * counter reaching 20 ends the entity; nothing here resets it.
     */
    @Unique
    private int imdsDeathTime = 0;

    @Inject(at = @At("HEAD"), method = "getHealth", cancellable = true)
    private void imds_getHealth(CallbackInfoReturnable<Float> cir) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // Force-dead returns negative infinity, which fails any positive-health check and agrees
        // with the value baseTick writes into entity data.
        if (((IEntityImds) this).imds$isForceDead()) {
            cir.setReturnValue(Float.NEGATIVE_INFINITY);
        } else if (((IEntityImds) this).imds$isInvulnerable()) {
            // An invulnerable entity reports m_21233_() but never less than 1, so 0.5 becomes 1.0
            // and 40 stays 40; any other entity runs the vanilla method.
            cir.setReturnValue(Math.max(entity.m_21233_(), 1.0f));
        }
    }

    @Inject(at = @At("HEAD"), method = "getMaxHealth", cancellable = true)
    private void imds_getMHealth(CallbackInfoReturnable<Float> cir) {
        // Only force-dead is overridden here, giving a max of 0 to go with the negative health;
        // invulnerable entities keep the vanilla result.
        if (((IEntityImds) this).imds$isForceDead()) {
            cir.setReturnValue(0.0f);
        }
    }

    @Inject(at = @At("HEAD"), method = "isDeadOrDying", cancellable = true)
    private void imds_isDeadOrDying(CallbackInfoReturnable<Boolean> cir) {
        // Same precedence as getHealth: force-dead always reads as dying, invulnerable never does,
        // and everyone else falls through to vanilla.
        if (((IEntityImds) this).imds$isForceDead()) {
            cir.setReturnValue(true);
        } else if (((IEntityImds) this).imds$isInvulnerable()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(at = @At("HEAD"), method = "isAlive", cancellable = true)
    private void imds_isAlive(CallbackInfoReturnable<Boolean> cir) {
        // Mirrors isDeadOrDying so the two answers never disagree for flagged entities.
        if (((IEntityImds) this).imds$isForceDead()) {
            cir.setReturnValue(false);
        } else if (((IEntityImds) this).imds$isInvulnerable()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(at = @At("HEAD"), method = "tickDeath", cancellable = true)
    private void imds_tickDeath(CallbackInfo ci) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // Only invulnerable entities skip tickDeath; force-dead ones run it as usual, and baseTick
        // handles their removal.
        if (((IEntityImds) entity).imds$isInvulnerable()) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "hurt", cancellable = true)
    private void imds_hurt(DamageSource ds, float amount, CallbackInfoReturnable<Boolean> cir) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // An invulnerable entity reports false for the hit and the vanilla hurt never runs.
        if (((IEntityImds) this).imds$isInvulnerable()) {
            cir.setReturnValue(false);
            cir.cancel();
        } else if (ImdsUtilProcedure.hasKillItemInMainHand(ds.m_7640_()) && ds.m_7640_() instanceof LivingEntity) {
            ImdsKillProcedure.execute_ench(entity, (LivingEntity) ds.m_7640_());
        }
    }

    @Inject(at = @At("HEAD"), method = "actuallyHurt", cancellable = true)
    private void imds_actuallyHurt(DamageSource ds, float amount, CallbackInfo ci) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        if (((IEntityImds) this).imds$isInvulnerable()) {
            ci.cancel();
        } else if (ImdsUtilProcedure.hasKillItemInMainHand(ds.m_7639_()) && ds.m_7639_() instanceof LivingEntity) {
            ImdsKillProcedure.execute_ench(entity, (LivingEntity) ds.m_7639_());
        }
    }

    @Inject(at = @At("HEAD"), method = "die", cancellable = true)
    private void imds_die(CallbackInfo ci) {
        // Cancelling at the head stops all of die's handling for invulnerable entities.
        if (((IEntityImds) this).imds$isInvulnerable()) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "animateHurt", cancellable = true)
    private void imds_animHurt(CallbackInfo ci) {
        // Stops the hurt animation for invulnerable entities.
        if (((IEntityImds) this).imds$isInvulnerable()) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "baseTick", cancellable = true)
    private void imds_tick(CallbackInfo ci) {
        final LivingEntity entity = (LivingEntity) (Object) this;

        // While force-dead, each tick adds 1 to both counters, or 21 when SKIPANIM is on. With
        // SKIPANIM off, the counters reach 20 on the 20th tick. With it on, the first tick already
        // reaches 21 and the entity is removed at once.
        if (((IEntityImds) this).imds$isForceDead()) {
            this.f_20919_++;
            imdsDeathTime++;
            if (IMDSRebornConfiguration.SKIPANIM.get()) {
                this.f_20919_ += 20;
                imdsDeathTime += 20;
            }

            // Negative infinity is rewritten into entity data every tick, keeping the stored value
            // in line with the getHealth override.
            entity.m_20088_().m_135381_(f_20961_, Float.NEGATIVE_INFINITY);

            // If f_20919_ is lowered between ticks, imdsDeathTime still climbs to 20, so removal
            // is not held off.
            if (this.f_20919_ >= 20 || imdsDeathTime >= 20) {
                ImdsKillProcedure.remove(entity);
                ImdsUtilProcedure.cleanBossBar(entity, true);
            }
        } else if (entity instanceof Player player && ((IEntityImds) this).imds$isInvulnerable()) {
            player.f_20916_ = 0;
            player.f_19864_ = false;
            // Writes at least 20: an m_21233_() of 40 writes 40, and one of 10 writes 20.
            player.m_20088_().m_135381_(f_20961_, Math.max(player.m_21233_(), 20.0f));
            this.f_20919_ = 0;
            this.f_20890_ = false;
            ImdsUtilProcedure.removeEffects(entity);
            // This return only skips the kill-mode checks below; the vanilla baseTick still runs,
            // because ci is never cancelled in this method.
            return;
        }

        // Kill mode check
        if (ImdsUtilProcedure.isKillModeExisted(entity.m_9236_()) && !ImdsUtilProcedure.checkKillMode(entity)) {
            ImdsKillProcedure.remove(entity);
            ImdsUtilProcedure.cleanBossBar(entity, true);
        } else if (((IEntityImds) this).imds$isForceRemoved()) {
            ImdsKillProcedure.remove(entity);
            ImdsUtilProcedure.cleanBossBar(entity, true);
        }
    }

    @Inject(at = @At("HEAD"), method = "handleDamageEvent", cancellable = true)
    private void imds_handleDamageEvent(DamageSource ds, CallbackInfo ci) {
        // Suppresses the damage event for invulnerable entities.
        if (((IEntityImds) this).imds$isInvulnerable()) {
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "getArmorValue", cancellable = true)
    private void imds_armor(CallbackInfoReturnable<Integer> cir) {
        if (((IEntityImds) this).imds$isInvulnerable()) {
            // Invulnerable entities report the largest possible armor value.
            cir.setReturnValue(Integer.MAX_VALUE);
        }
    }

    @Inject(at = @At("HEAD"), method = "canBreatheUnderwater", cancellable = true)
    private void imds_canBreatheUnderwater(CallbackInfoReturnable<Boolean> cir) {
        if (((IEntityImds) this).imds$isInvulnerable()) {
            // Invulnerable entities always count as able to breathe underwater.
            cir.setReturnValue(true);
        }
    }

    /**
     * This answers true for any invulnerable entity, and getEffect below builds the instance.
     */
    @Inject(at = @At("HEAD"), method = "hasEffect", cancellable = true)
    private void imds_hasEffect(MobEffect e, CallbackInfoReturnable<Boolean> cir) {
        // The check is also limited to f_19611_; any other effect goes to the vanilla lookup.
        if (((IEntityImds) this).imds$isInvulnerable() && e == MobEffects.f_19611_) {
            cir.setReturnValue(true);
            cir.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "getEffect", cancellable = true)
    private void imds_getEffect(MobEffect e, CallbackInfoReturnable<MobEffectInstance> cir) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        if (((IEntityImds) entity).imds$isInvulnerable() && e == MobEffects.f_19611_) {
            // Builds a new instance on each call with duration -1, amplifier 255 and all three
            // flags false, so a caller that finds it through hasEffect then gets a non-null value.
            cir.setReturnValue(new MobEffectInstance(MobEffects.f_19611_, -1, 255, false, false, false));
            cir.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "canDisableShield", cancellable = true)
    private void imds_canDisableShield(CallbackInfoReturnable<Boolean> cir) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        if (((IEntityImds) entity).imds$isInvulnerable()) {
            // Invulnerable entities always report true here.
            cir.setReturnValue(true);
        }
    }

    @Inject(at = @At("HEAD"), method = "isCurrentlyGlowing", cancellable = true)
    private void imds_isCurrentlyGlowing(CallbackInfoReturnable<Boolean> cir) {
        if (((IEntityImds) this).imds$isInvulnerable()) {
            // Invulnerable entities never report themselves as glowing.
            cir.setReturnValue(false);
        }
    }

    @Inject(at = @At("HEAD"), method = "canBeSeenAsEnemy", cancellable = true)
    private void imds_canBeSeenAsEnemy(CallbackInfoReturnable<Boolean> cir) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // Applies only when CANNOTSEENASENEMY is enabled; otherwise the vanilla result stands even
        // for invulnerable entities.
        if (((IEntityImds) entity).imds$isInvulnerable() && IMDSRebornConfiguration.CANNOTSEENASENEMY.get()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(at = @At("HEAD"), method = "canBeSeenByAnyone", cancellable = true)
    private void imds_canBeSeenByAnyone(CallbackInfoReturnable<Boolean> cir) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // Uses the same config toggle as canBeSeenAsEnemy, so both visibility answers switch
        // together.
        if (((IEntityImds) entity).imds$isInvulnerable() && IMDSRebornConfiguration.CANNOTSEENASENEMY.get()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(at = @At("HEAD"), method = "canBeAffected", cancellable = true)
    private void imds_canBeAffected(MobEffectInstance e, CallbackInfoReturnable<Boolean> cir) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // Reads the category before the invulnerability check, so it runs for every entity.
        final MobEffectCategory cat = e.m_19544_().m_19483_();
        // Because && binds tighter than ||, harmful effects are always refused, while neutral or
        // beneficial ones are refused only when their own config toggle is on.
        if (((IEntityImds) entity).imds$isInvulnerable()
                && (cat == MobEffectCategory.HARMFUL
                    || cat == MobEffectCategory.NEUTRAL && IMDSRebornConfiguration.REMOVENEUTRALEFFECTS.get()
                    || cat == MobEffectCategory.BENEFICIAL && IMDSRebornConfiguration.REMOVEBENEFICALEFFECTS.get())) {
            cir.setReturnValue(false);
        }
    }

    @ModifyVariable(method = "addEffect(Lnet/minecraft/world/effect/MobEffectInstance;Lnet/minecraft/world/entity/Entity;)Z",
            at = @At("HEAD"))
    private MobEffectInstance imds_addEffect(final MobEffectInstance orig) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // Replaces the argument before vanilla addEffect sees it. A harmful effect becomes
        // f_19601_ with duration 0 and amplifier 0. Any other effect is copied with duration -1,
        // keeping its amplifier and the three flags.
        if (((IEntityImds) entity).imds$isInvulnerable()) {
            if (orig.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                return new MobEffectInstance(MobEffects.f_19601_, 0, 0, false, false, false);
            }
            return new MobEffectInstance(orig.m_19544_(), -1, orig.m_19564_(), orig.m_19571_(), orig.m_19572_(), orig.m_19575_());
        }
        // Entities that are not invulnerable get the original instance back unchanged.
        return orig;
    }

    @ModifyVariable(method = "forceAddEffect(Lnet/minecraft/world/effect/MobEffectInstance;Lnet/minecraft/world/entity/Entity;)V", at = @At("HEAD"))
    private MobEffectInstance imds_forceAddEffect(final MobEffectInstance orig) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // Same rewrite as addEffect, so the forceAddEffect path gets the same handling.
        if (((IEntityImds) entity).imds$isInvulnerable()) {
            if (orig.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                return new MobEffectInstance(MobEffects.f_19601_, 0, 0, false, false, false);
            }
            return new MobEffectInstance(orig.m_19544_(), -1, orig.m_19564_(), orig.m_19571_(), orig.m_19572_(), orig.m_19575_());
        }
        return orig;
    }
}
