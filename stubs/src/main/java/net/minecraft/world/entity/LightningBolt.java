// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LightningBolt (stubs/): strikes once (unless visual only), then goes away.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Hurts and ignites nearby entities once; unlike vanilla, it lights no fire blocks.
 */
public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }

    @Override public void m_8119_() {
        super.m_8119_();
        if (life == 2 && !visualOnly && !this.m_9236_().m_5776_()) {
            for (Entity e : this.m_9236_().m_6443_(Entity.class, this.m_20191_().m_82377_(3.0D, 3.0D, 3.0D), e -> e != this && e.m_6084_())) {
                e.m_20254_(8);
                e.m_6469_(this.m_269291_().m_269548_(), 5.0F);
            }
        }
        if (--life < 0) this.m_146870_();
    }
}
