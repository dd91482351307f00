// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.decoration.ItemFrame (stubs/): a hanging frame (only its type is used).
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity {

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(type, level); }
}
