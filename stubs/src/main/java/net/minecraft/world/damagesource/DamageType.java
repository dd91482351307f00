// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageType (stubs/): message id and exhaustion.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {}
