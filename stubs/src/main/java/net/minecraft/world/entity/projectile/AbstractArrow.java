// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.AbstractArrow (stubs/): an arrow entity with its pickup item (nothing shoots one here).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected abstract ItemStack m_7941_();
}
