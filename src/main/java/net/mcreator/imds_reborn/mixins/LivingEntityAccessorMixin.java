/*
 * Lets callers invoke LivingEntity's getDeathSound and getSoundVolume through generated invoker
 * methods, which gives them outside access to those methods.
 */
package net.mcreator.imds_reborn.mixins;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntity.class)
public interface LivingEntityAccessorMixin {
    @Invoker("getDeathSound")
    SoundEvent invokeGetDeathSound();
    @Invoker("getSoundVolume")
    float invokeGetSoundVolume();
}
