/*
 * Adds ServerPlayer hooks. For invulnerable players, death and damage indication are cancelled.
 * When a player is restored without keepEverything, the inventory and three fields are copied over
 * from the old player if it was invulnerable or ImdsKillManager.isForceKeepInv marks it.
 */
package net.mcreator.imds_reborn.mixins;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.ImdsKillManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for ServerPlayer to provide invulnerability functionality.
 */
@Mixin(value = ServerPlayer.class, priority = Integer.MAX_VALUE)
public abstract class ServerPlayerMixin {

    @Inject(at = @At("HEAD"), method = "die", cancellable = true)
    private void imds_die(CallbackInfo ci) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // ServerPlayer defines its own die, so it is cancelled here as well as in the LivingEntity
        // hook.
        if (((IEntityImds) entity).imds$isInvulnerable()) {
            ci.cancel();
        }
    }

    @Inject(at = @At("TAIL"), method = "restoreFrom")
    private void imds_restoreFrom(ServerPlayer oldPlayer, boolean keepEverything, CallbackInfo ci) {
        // When keepEverything is true, nothing is done here and vanilla's copy stands.
        if (!keepEverything) {
            final ServerPlayer self = (ServerPlayer) (Object) this;
            // The test reads the old player's state, because the new instance has not inherited
            // any flags at this point.
            if (((IEntityImds) oldPlayer).imds$isInvulnerable() || ImdsKillManager.isForceKeepInv(oldPlayer)) {
                // Runs at TAIL, so these copies overwrite whatever vanilla restoreFrom already set
                // on the new player.
                self.m_150109_().m_36006_(oldPlayer.m_150109_());
                self.f_36078_ = oldPlayer.f_36078_;
                self.f_36079_ = oldPlayer.f_36079_;
                self.f_36080_ = oldPlayer.f_36080_;
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "indicateDamage", cancellable = true)
    private void imds_indicateDamage(CallbackInfo ci) {
        final LivingEntity entity = (LivingEntity) (Object) this;
        // Invulnerable players skip damage indication.
        if (((IEntityImds) entity).imds$isInvulnerable()) {
            ci.cancel();
        }
    }
}
