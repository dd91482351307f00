/*
 * Hooks the client player's tick at both its start and its end. While the player reports itself
 * invulnerable through IEntityImds, field f_20919_ is set to 0 on both sides of the whole tick.
 */
package net.mcreator.imds_reborn.mixins;

import net.mcreator.imds_reborn.IEntityImds;
import net.minecraft.client.player.AbstractClientPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractClientPlayer.class)
public abstract class AbstractClientPlayerMixin {
    /**
     * Zeroing at HEAD clears whatever the previous tick left before this tick's logic reads it.
     * The TAIL hook below clears what the tick itself set.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    public void imds_tickHead(CallbackInfo ci) {
        AbstractClientPlayer player = (AbstractClientPlayer) (Object) this;
        if (((IEntityImds) player).imds$isInvulnerable()) {
            player.f_20919_ = 0;
        }
    }

    @Inject(method = "tick", at = @At("TAIL"))
    public void imds_tickTail(CallbackInfo ci) {
        AbstractClientPlayer player = (AbstractClientPlayer) (Object) this;
        if (((IEntityImds) player).imds$isInvulnerable()) {
            player.f_20919_ = 0;
        }
    }
}
