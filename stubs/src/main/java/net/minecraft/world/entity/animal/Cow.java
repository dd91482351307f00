// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.Cow (stubs/): a passive 10-health animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
    public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }

    /**
     * No goals are registered, so this cow stays put, unlike Minecraft's cow, which wanders and
     * panics.
     */
    @Override protected void defineAttributes() {
        super.defineAttributes();
        this.m_21051_(Attributes.f_22276_).m_22100_(10.0D);
        this.m_21051_(Attributes.f_22279_).m_22100_(0.2D);
    }
}
