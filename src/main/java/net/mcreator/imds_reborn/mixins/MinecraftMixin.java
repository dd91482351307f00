/*
 * Stops the client from opening the death screen while the local player reports itself
 * invulnerable. Any other screen, and the death screen for a vulnerable or absent player, opens as
 * usual.
 */
package net.mcreator.imds_reborn.mixins;

import javax.annotation.Nullable;

import net.mcreator.imds_reborn.IEntityImds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Minecraft.class, priority = Integer.MAX_VALUE)
public abstract class MinecraftMixin {
    @Shadow @Nullable LocalPlayer f_91074_;

    @Inject(method = "setScreen", at = @At("HEAD"), cancellable = true)
    private void imds_deathscreen(Screen scr, CallbackInfo ci) {
        // The null check is needed because setScreen can run while no local player exists, such as
        // on the title screen.
        if (scr instanceof DeathScreen && f_91074_ != null && ((IEntityImds) f_91074_).imds$isInvulnerable()) {
            ci.cancel();
        }
    }
}
