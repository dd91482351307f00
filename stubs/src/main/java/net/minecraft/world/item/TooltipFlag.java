// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.TooltipFlag (stubs/).
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = new Default(false);

    boolean m_7050_();

    record Default(boolean advanced) implements TooltipFlag {
        public boolean m_7050_() { return advanced; }
    }
}
