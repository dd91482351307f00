/*
 * Exposes ServerLevel's private entityTickList, which holds the entities the level ticks, through
 * a generated getter.
 */
package net.mcreator.imds_reborn.mixins;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.entity.EntityTickList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ServerLevel.class)
public interface ServerLevelAccessorMixin {
    @Accessor("entityTickList")
    EntityTickList getEntityTickList();
}
