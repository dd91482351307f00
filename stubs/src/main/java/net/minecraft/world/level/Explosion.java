// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Explosion (stubs/): damages and pushes the entities around it and blows up the blocks in its radius; no ray casting (full exposure), no fire.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;



public class Explosion {
    public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }

    private final Level level;
    @Nullable private final Entity source;
    private final double x, y, z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction blockInteraction;
    private final DamageSource damageSource;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level; this.source = source; this.x = x; this.y = y; this.z = z;
        this.radius = radius; this.fire = fire; this.blockInteraction = blockInteraction;
        this.damageSource = level.m_269111_().m_269093_(this);
    }

    public Vec3 m_252807_() { return new Vec3(x, y, z); }
    @Nullable public Entity m_253049_() { return source; }

    /**
     * Every non-air block in the radius is kept and every entity counts as fully exposed; vanilla
     * casts rays against block resistance, and Forge posts a Detonate event.
     */
    public void m_46061_() {
        Vec3 center = m_252807_();
        int r = (int) Math.ceil(radius);
        BlockPos c = BlockPos.m_274561_(x, y, z);
        for (BlockPos p : BlockPos.m_121940_(c.m_7918_(-r, -r, -r), c.m_7918_(r, r, r)))
            if (Vec3.m_82539_(p).m_82557_(center) <= radius * radius && level.m_8055_(p).m_60734_() != Blocks.f_50016_) toBlow.add(p);
        double reach = radius * 2.0;
        AABB box = new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        for (Entity e : level.m_6249_(source, box, e -> true)) {
            double dist = Math.sqrt(e.m_20238_(center)) / reach;
            if (dist > 1.0) continue;
            Vec3 dir = e.m_20182_().m_82546_(center).m_82541_();
            double impact = 1.0 - dist;
            e.m_6469_(damageSource, (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            double push = e instanceof LivingEntity living ? ProtectionEnchantment.m_45135_(living, impact) : impact;
            e.m_20256_(e.m_20184_().m_82549_(dir.m_82490_(push)));
        }
    }

    /**
     * Returns at once on the client, where vanilla plays the sound and particles; the fire flag is
     * never read.
     */
    public void m_46075_(boolean clientSide) {
        if (blockInteraction == BlockInteraction.KEEP || clientSide) return;
        for (BlockPos p : toBlow) level.m_46961_(p, true);
    }
}
