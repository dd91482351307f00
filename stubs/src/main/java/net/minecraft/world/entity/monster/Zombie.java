// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.monster.Zombie (stubs/): undead, targets the nearest player and hits it in reach.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }

    @Override protected void defineAttributes() {
        super.defineAttributes();
        this.m_21051_(Attributes.f_22279_).m_22100_(0.23D);
        this.m_21051_(Attributes.f_22281_).m_22100_(3.0D);
        this.m_21051_(Attributes.f_22284_).m_22100_(2.0D);
    }

    @Override protected void m_8099_() {
        this.f_21346_.m_25352_(2, new Goal() {
            // The nearest player within 16 blocks is chosen with no line-of-sight check.
            // Minecraft's zombie uses its follow range of 35 and also targets villagers, iron
            // golems and turtles.
            @Override public boolean m_8036_() {
                Player nearest = null;
                for (Player p : Zombie.this.m_9236_().m_6907_())
                    if (p.canBeSeenAsEnemy() && !p.m_150110_().f_35934_ && p.m_20270_(Zombie.this) <= 16.0F && (nearest == null || p.m_20270_(Zombie.this) < nearest.m_20270_(Zombie.this))) nearest = p;
                if (nearest != null) Zombie.this.m_6710_(nearest);
                return false;
            }
        });
        this.f_21345_.m_25352_(2, new Goal() {
            private int cooldown;
            @Override public boolean m_8036_() { LivingEntity t = Zombie.this.m_5448_(); return t != null && t.m_6084_(); }
            @Override public void m_8041_() { Zombie.this.m_21573_().m_26573_(); }
            @Override public void m_8037_() {
                LivingEntity t = Zombie.this.m_5448_();
                if (t == null) return;
                cooldown = Math.max(cooldown - 1, 0);
                // The reach is a fixed 2 blocks here, while Minecraft derives melee reach from the
                // widths of the mob and its target.
                if (Zombie.this.m_20270_(t) <= 2.0F) { if (cooldown == 0) { cooldown = 20; Zombie.this.m_21011_(net.minecraft.world.InteractionHand.MAIN_HAND, false); Zombie.this.m_7327_(t); } }
                else Zombie.this.m_21573_().m_5624_(t, 1.0D);
            }
        });
    }

    @Override public MobType m_6336_() { return MobType.f_21641_; }
}
