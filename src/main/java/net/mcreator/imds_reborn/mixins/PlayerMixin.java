/*
 * Adds Player hooks on top of the LivingEntity ones. A player holding a kill item, or one who is
 * invulnerable, gets full attack strength with no delay. Attacks on invulnerable living targets
 * are cancelled, and other attacks with a kill item go to execute_ench. Invulnerable players also
 * get build and tool permissions, replacement cooldown and food objects, and 1.5x walking and
 * flying speed. Force-dead is checked only in getCooldowns, where it is tested before
 * invulnerability.
 */
package net.mcreator.imds_reborn.mixins;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.ImdsCooldowns;
import net.mcreator.imds_reborn.ImdsDeadCooldowns;
import net.mcreator.imds_reborn.ImdsFoodData;
import net.mcreator.imds_reborn.procedures.ImdsKillProcedure;
import net.mcreator.imds_reborn.procedures.ImdsUtilProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for Player to provide additional invulnerability functionality.
 */
@Mixin(value = Player.class, priority = Integer.MAX_VALUE)
public abstract class PlayerMixin {

    @Inject(at = @At("HEAD"), method = "getAttackStrengthScale", cancellable = true)
    private void imds_getAtkScale(CallbackInfoReturnable<Float> cir) {
        final Player player = (Player) (Object) this;
        // The attack strength scale is forced to 1.0, so a swing counts as fully charged whatever
        // the time since the last one.
        if (ImdsUtilProcedure.hasKillItemInMainHand(player) || ((IEntityImds) player).imds$isInvulnerable()) {
            cir.setReturnValue(1.0f);
        }
    }

    @Inject(at = @At("HEAD"), method = "getCurrentItemAttackStrengthDelay", cancellable = true)
    private void imds_getCurrentItemAttackStrengthDelay(CallbackInfoReturnable<Float> cir) {
        final Player player = (Player) (Object) this;
        // A delay of 0 goes with the full strength reported by getAttackStrengthScale.
        if (ImdsUtilProcedure.hasKillItemInMainHand(player) || ((IEntityImds) player).imds$isInvulnerable()) {
            cir.setReturnValue(0.0f);
        }
    }

    @Inject(at = @At("HEAD"), method = "attack", cancellable = true)
    private void imds_attack(Entity target, CallbackInfo ci) {
        // Only living targets are examined. Any other entity goes straight to the vanilla attack.
        if (target instanceof LivingEntity l) {
            final Player player = (Player) (Object) this;
            // Invulnerability of the target is tested first, so a kill-item holder cannot hit an
            // invulnerable target. Otherwise execute_ench runs and the vanilla attack still goes
            // ahead.
            if (((IEntityImds) l).imds$isInvulnerable()) {
                ci.cancel();
            } else if (ImdsUtilProcedure.hasKillItemInMainHand(player)) {
                ImdsKillProcedure.execute_ench(target, player);
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "canUseGameMasterBlocks", cancellable = true)
    private void imds_canUseGameMasterBlocks(CallbackInfoReturnable<Boolean> cir) {
        final Player player = (Player) (Object) this;
        // Invulnerable players get game-master block access.
        if (((IEntityImds) player).imds$isInvulnerable()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(at = @At("HEAD"), method = "mayBuild", cancellable = true)
    private void imds_mayBuild(CallbackInfoReturnable<Boolean> cir) {
        final Player player = (Player) (Object) this;
        // Invulnerable players may always build.
        if (((IEntityImds) player).imds$isInvulnerable()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(at = @At("HEAD"), method = "mayUseItemAt", cancellable = true)
    private void imds_mayUseItemAt(CallbackInfoReturnable<Boolean> cir) {
        final Player player = (Player) (Object) this;
        // Invulnerable players may always use items at a position.
        if (((IEntityImds) player).imds$isInvulnerable()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(at = @At("HEAD"), method = "hasCorrectToolForDrops", cancellable = true)
    private void imds_hasCorrectToolForDrops(CallbackInfoReturnable<Boolean> cir) {
        final Player player = (Player) (Object) this;
        // Invulnerable players always count as holding the right tool for drops.
        if (((IEntityImds) player).imds$isInvulnerable()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(at = @At("HEAD"), method = "getCooldowns", cancellable = true)
    private void imds_getCooldowns(CallbackInfoReturnable<ItemCooldowns> cir) {
        final Player player = (Player) (Object) this;
        // A new ImdsDeadCooldowns or ImdsCooldowns object is built on every call, so the player's
        // own cooldown object is bypassed while either flag is set.
        if (((IEntityImds) player).imds$isForceDead()) {
            cir.setReturnValue(new ImdsDeadCooldowns());
        } else if (((IEntityImds) player).imds$isInvulnerable()) {
            cir.setReturnValue(new ImdsCooldowns());
        }
    }

    @Inject(at = @At("HEAD"), method = "getFoodData", cancellable = true)
    private void imds_getFoodData(CallbackInfoReturnable<FoodData> cir) {
        final Player player = (Player) (Object) this;
        if (((IEntityImds) player).imds$isInvulnerable()) {
            // A new ImdsFoodData is returned on each call in place of the player's own food data.
            cir.setReturnValue(new ImdsFoodData());
        }
    }

    @Inject(at = @At("RETURN"), method = "getSpeed", cancellable = true)
    private void imds_getSpeed(CallbackInfoReturnable<Float> cir) {
        final Player player = (Player) (Object) this;
        if (((IEntityImds) player).imds$isInvulnerable()) {
            // Injected at RETURN so the vanilla value is scaled: a speed of 0.1 becomes 0.15.
            cir.setReturnValue(cir.getReturnValue() * 1.5f);
        }
    }

    @Inject(at = @At("RETURN"), method = "getFlyingSpeed", cancellable = true)
    private void imds_getFlyingSpeed(CallbackInfoReturnable<Float> cir) {
        final Player player = (Player) (Object) this;
        if (((IEntityImds) player).imds$isInvulnerable()) {
            // Same 1.5x scaling as getSpeed, applied to the vanilla flying speed.
            cir.setReturnValue(cir.getReturnValue() * 1.5f);
        }
    }
}
