// Stand-in for Minecraft 1.20.1's net.minecraft.world.BossEvent (stubs/): a boss bar's name, progress and look.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;


public abstract class BossEvent {
    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }

    /**
     * The stub chooses a random id here, unlike Minecraft, whose constructor takes the id as an
     * argument.
     */
    private final UUID id = UUID.randomUUID();
    protected Component f_18840_;
    protected float f_146638_ = 1.0F;
    protected BossBarColor f_18842_;
    protected BossBarOverlay f_18843_;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { f_18840_ = name; f_18842_ = color; f_18843_ = overlay; }
    public void m_142711_(float progress) { f_146638_ = progress; }
}
