// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.PathNavigation (stubs/): walks straight at a target, no path finding.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    @Nullable private Vec3 target;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * This always returns true and only records where the entity is at this moment. Minecraft
     * plans a path and returns false when none exists.
     */
    public boolean m_5624_(Entity entity, double speed) { this.target = entity.m_20182_(); this.speedModifier = speed; return true; }
    public void m_26573_() { this.target = null; }

    public void m_7638_() {
        if (target == null) return;
        Vec3 pos = mob.m_20182_();
        Vec3 to = target.m_82546_(pos);
        double dist = Math.sqrt(to.m_82556_());
        double step = mob.getSpeed() * speedModifier;
        if (dist <= step) { mob.m_6034_(target.f_82479_, target.f_82480_, target.f_82481_); target = null; }
        else mob.m_6034_(pos.f_82479_ + to.f_82479_ / dist * step, pos.f_82480_ + to.f_82480_ / dist * step, pos.f_82481_ + to.f_82481_ / dist * step);
    }
}
