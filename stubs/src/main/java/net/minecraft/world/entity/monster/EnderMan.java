// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.EnderMan (stubs/).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

    /**
     * Movement speed is not set here, whereas Minecraft's enderman sets it to 0.3.
     */
    @Override protected void defineAttributes() {
        super.defineAttributes();
        this.m_21051_(Attributes.f_22276_).m_22100_(40.0D);
        this.m_21051_(Attributes.f_22281_).m_22100_(7.0D);
    }
}
