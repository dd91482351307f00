/*
 * Exposes Entity's private levelCallback and position fields through generated getters and
 * setters, so callers can read or replace them directly without going through Entity's own
 * methods.
 */
package net.mcreator.imds_reborn.mixins;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Entity.class)
public interface EntityAccessorMixin {
    @Accessor("levelCallback")
    EntityInLevelCallback getLevelCallBack();
    @Accessor("levelCallback")
    void setlevelCallback(EntityInLevelCallback levelCallback);

    @Accessor("position")
    Vec3 getPos();
    @Accessor("position")
    void setPosition(Vec3 pos);

    /**
     * remap = false makes Mixin look the field up by this exact name instead of through mappings.
     * Only a setter exists for this field.
     */
    @Accessor(value = "isAddedToWorld", remap = false)
    void setAddedToWorld(boolean added);
}
