package net.mcreator.imds_reborn.transformer;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.ImdsKillManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ImdsForceDeathMethods {
    public static boolean shouldForceGetHealth(LivingEntity entity) {
        return ((IEntityImds) entity).imds$isForceDead()
                || ((IEntityImds) entity).imds$isInvulnerable();
    }

    public static float forceGetHealthValue(LivingEntity entity) {
        // This checks ImdsKillManager rather than the imds$isForceDead flag that the guard tests.
        // An entity that passes the guard but is not flagged by the manager therefore falls
        // through to the floored value.
        if (ImdsKillManager.isForceDeadByImds(entity)) {
            return Float.NEGATIVE_INFINITY;
        }
        // For example, a value of 0.5 from m_21233_ yields 1, and a value of 20 yields 20.
        return Math.max(entity.m_21233_(), 1F);
    }

    public static boolean shouldForceIsDeadOrDying(LivingEntity entity) {
        return ((IEntityImds) entity).imds$isForceDead()
                || ((IEntityImds) entity).imds$isInvulnerable();
    }

    public static boolean forceIsDeadOrDyingValue(LivingEntity entity) {
        return ((IEntityImds) entity).imds$isForceDead();
    }

    public static boolean shouldForceIsAlive(Entity entity) {
        return entity instanceof LivingEntity
                && (((IEntityImds) entity).imds$isForceDead()
                        || ((IEntityImds) entity).imds$isInvulnerable());
    }

    public static boolean forceIsAliveValue(Entity entity) {
        return !((IEntityImds) entity).imds$isForceDead();
    }

    public static boolean shouldForceIsRemoved(Entity entity) {
        return ((IEntityImds) entity).imds$isForceRemoved();
    }

    public static boolean forceIsRemovedValue(Entity entity) {
        return ((IEntityImds) entity).imds$isForceRemoved();
    }

    public static float getHealth(float original,
            LivingEntity entity) {
        if (((IEntityImds) entity).imds$isForceDead()) {
            return Float.NEGATIVE_INFINITY;
        }
        if (((IEntityImds) entity).imds$isInvulnerable()) {
            return Math.max(entity.m_21233_(), 1F);
        }
        return original;
    }

    public static boolean isDeadOrDying(boolean original,
            LivingEntity entity) {
        if (((IEntityImds) entity).imds$isForceDead()) {
            return true;
        }

        if (((IEntityImds) entity).imds$isInvulnerable()) {
            return false;
        }
        return original;
    }

    public static boolean isAlive(boolean original, Entity entity) {
        // Non-living entities skip both flags and keep the original value.
        if (entity instanceof LivingEntity) {
            if (((IEntityImds) entity).imds$isForceDead()) {
                return false;
            }

            if (((IEntityImds) entity).imds$isInvulnerable()) {
                return true;
            }
        }
        return original;
    }

    public static boolean isRemoved(boolean original, Entity entity) {
        if (((IEntityImds) entity).imds$isForceRemoved()) {
            return true;
        }
        return original;
    }
}
