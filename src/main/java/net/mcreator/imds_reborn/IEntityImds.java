/*
 * Three per-entity boolean flags, each with a getter and setter; ImdsCC casts a ServerPlayer to
 * this type to read one.
 */
package net.mcreator.imds_reborn;

public interface IEntityImds {

    // Getter
    boolean imds$isForceDead();
    boolean imds$isInvulnerable();
    boolean imds$isForceRemoved();

    // Setter
    void imds$setInvulnerable(boolean value);
    void imds$setForceDead(boolean value);
    void imds$setForceRemoved(boolean value);
}
