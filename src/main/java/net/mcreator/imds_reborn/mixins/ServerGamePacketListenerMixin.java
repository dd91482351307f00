/*
 * Shields the server-side connection of a player who reports itself invulnerable. Disconnect calls
 * are ignored, outgoing hurt animation, disconnect and combat kill packets are dropped before
 * sending, and creative slot packets are accepted as if the player were in creative. Players
 * without that flag get vanilla behaviour in every hook.
 */
package net.mcreator.imds_reborn.mixins;

import net.mcreator.imds_reborn.IEntityImds;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundDisconnectPacket;
import net.minecraft.network.protocol.game.ClientboundHurtAnimationPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerCombatKillPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerGamePacketListenerMixin {
    @Shadow public ServerPlayer f_9743_;

    @Inject(method = "disconnect", at = @At("HEAD"), cancellable = true)
    private void imds_disconnect(Component reason, CallbackInfo ci) {
        // Cancelling at HEAD means this method neither sends the reason nor closes the connection.
        if (((IEntityImds) this.f_9743_).imds$isInvulnerable()) {
            ci.cancel();
        }
    }

    @Inject(method = "send(Lnet/minecraft/network/protocol/Packet;)V", at = @At("HEAD"), cancellable = true)
    private void imds_send(Packet<?> packet, CallbackInfo ci) {
        // The early return leaves ordinary players' packets untouched. Only the three packet types
        // below are dropped; all others go out normally.
        if (!((IEntityImds) this.f_9743_).imds$isInvulnerable()) {
            return;
        }
        if (packet instanceof ClientboundHurtAnimationPacket) {
            ci.cancel();
        } else if (packet instanceof ClientboundDisconnectPacket) {
            ci.cancel();
        } else if (packet instanceof ClientboundPlayerCombatKillPacket) {
            ci.cancel();
        }
    }

    /**
     * Allow creative mode slot packets when the player is invulnerable.
     */
    @Redirect(
            method = "handleSetCreativeModeSlot",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerPlayerGameMode;isCreative()Z")
    )
    private boolean imds$allowCreativeSlotHandling(ServerPlayerGameMode instance) {
        // Real creative mode still passes first. Only otherwise does invulnerability decide,
        // matching the client-side checks in MultiPlayerGameModeMixin.
        if (instance.m_9295_()) {
            return true;
        }
        return ((IEntityImds) this.f_9743_).imds$isInvulnerable();
    }
}
