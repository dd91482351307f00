/*
 * On the client, treats an invulnerable local player as creative for item handling.
 * hasInfiniteItems is forced true, and the creative checks inside handleCreativeModeItemAdd and
 * handleCreativeModeItemDrop also pass. Each hook reads the player from the Minecraft singleton.
 * ServerGamePacketListenerMixin makes the server accept the matching slot packets.
 */
package net.mcreator.imds_reborn.mixins;

import net.mcreator.imds_reborn.IEntityImds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.level.GameType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MultiPlayerGameMode.class)
public abstract class MultiPlayerGameModeMixin {
    @Shadow private ClientPacketListener f_105190_;
    @Shadow private Minecraft f_105189_;

    /**
     * The value is only ever overridden to true; for a vulnerable player vanilla's own answer
     * stands.
     */
    @Inject(method = "hasInfiniteItems", at = @At("HEAD"), cancellable = true)
    private void imds$hasInfiniteItems(CallbackInfoReturnable<Boolean> cir) {
        if (((IEntityImds) Minecraft.m_91087_().f_91074_).imds$isInvulnerable()) {
            cir.setReturnValue(true);
        }
    }

    /**
     * Replaces each isCreative call in the method, so the real game mode is still checked first
     * and invulnerability only widens it. Short-circuiting skips the player lookup when already
     * creative.
     */
    @Redirect(
            method = "handleCreativeModeItemAdd",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/GameType;isCreative()Z")
    )
    private boolean imds$allowCreativeAdd(GameType instance) {
        return instance.m_46408_() || ((IEntityImds) Minecraft.m_91087_().f_91074_).imds$isInvulnerable();
    }

    /**
     * Uses the same rule as the add path, so dropping from the creative inventory is allowed under
     * the same condition.
     */
    @Redirect(
            method = "handleCreativeModeItemDrop",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/GameType;isCreative()Z")
    )
    private boolean imds$allowCreativeDrop(GameType instance) {
        return instance.m_46408_() || ((IEntityImds) Minecraft.m_91087_().f_91074_).imds$isInvulnerable();
    }
}
