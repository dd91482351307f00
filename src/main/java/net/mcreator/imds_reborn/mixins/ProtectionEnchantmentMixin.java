/*
 * Zeroes explosion knockback for entities that report themselves invulnerable, after the vanilla
 * dampening calculation has produced its value.
 */
package net.mcreator.imds_reborn.mixins;

import net.mcreator.imds_reborn.IEntityImds;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ProtectionEnchantment.class)
public abstract class ProtectionEnchantmentMixin {

    /**
     * Injected at RETURN, so vanilla's result is computed and then replaced. For example, whatever
     * it returns, say 0.8, becomes 0.0 for an invulnerable entity, while other entities keep 0.8.
     */
    @Inject(method = "getExplosionKnockbackAfterDampener", at = @At("RETURN"), cancellable = true)
    private static void imds_getExplosionKnockbackAfterDampener(LivingEntity entity, double knockback, CallbackInfoReturnable<Double> cir) {
        if (((IEntityImds) entity).imds$isInvulnerable()) {
            cir.setReturnValue(0d);
        }
    }
}
