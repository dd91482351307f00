/*
 * Mixes three boolean fields, with their getters and setters, into Entity, so each entity instance
 * carries its own flags, all false when it is created.
 */
package net.mcreator.imds_reborn.mixins;

import net.mcreator.imds_reborn.IEntityImds;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Gives every entity the three IMDS flags read through (IEntityImds) casts. The flags live only in
 * memory; nothing here saves them.
 */
@Mixin(Entity.class)
public abstract class EntityMixin implements IEntityImds {
    @Unique
    private boolean imds$forceDead;

    @Unique
    private boolean imds$invulnerable;

    @Unique
    private boolean imds$forceRemoved;

    @Override
    public boolean imds$isForceDead() {
        return imds$forceDead;
    }

    @Override
    public boolean imds$isInvulnerable() {
        return imds$invulnerable;
    }

    @Override
    public boolean imds$isForceRemoved() {
        return imds$forceRemoved;
    }

    /**
     * Setters only store the value; no other entity or side learns of the change.
     */
    @Override
    public void imds$setInvulnerable(boolean value) {
        imds$invulnerable = value;
    }

    @Override
    public void imds$setForceDead(boolean value) {
        imds$forceDead = value;
    }

    @Override
    public void imds$setForceRemoved(boolean value) {
        imds$forceRemoved = value;
    }
}
