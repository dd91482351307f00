// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.Animal (stubs/).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly, while Minecraft's Animal extends AgeableMob.
 */
public abstract class Animal extends PathfinderMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
}
