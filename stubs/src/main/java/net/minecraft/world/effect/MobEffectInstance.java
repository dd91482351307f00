// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectInstance (stubs/): effect, duration (-1 = infinite), amplifier, flags.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    public static final int INFINITE_DURATION = -1;
    private final MobEffect effect;
    private int duration, amplifier;
    private boolean ambient, visible, showIcon;

    public MobEffectInstance(MobEffect effect) { this(effect, 0, 0); }
    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier, ambient, visible, visible); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier;
        this.ambient = ambient; this.visible = visible; this.showIcon = showIcon;
    }

    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }
    public boolean m_19571_() { return ambient; }
    public boolean m_19572_() { return visible; }
    public boolean m_19575_() { return showIcon; }
    public boolean m_267577_() { return duration == INFINITE_DURATION; }

    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        // Unlike Minecraft, this stub keeps no hidden weaker effect: a lower amplifier with a
        // longer duration is dropped here, where Minecraft stores it to resume once the stronger
        // effect ends.
        if (other.amplifier > this.amplifier) { this.amplifier = other.amplifier; this.duration = other.duration; changed = true; }
        else if (this.amplifier == other.amplifier && !this.m_267577_() && (other.m_267577_() || other.duration > this.duration)) { this.duration = other.duration; changed = true; }
        // The ambient flag follows the other instance whenever the two differ, while Minecraft
        // takes it only when the other is not ambient or the effect was upgraded.
        if (other.ambient != this.ambient) { this.ambient = other.ambient; changed = true; }
        if (other.visible != this.visible) { this.visible = other.visible; changed = true; }
        if (other.showIcon != this.showIcon) { this.showIcon = other.showIcon; changed = true; }
        return changed;
    }

    public boolean m_19552_(LivingEntity entity, Runnable onExpired) {
        if (this.m_267577_() || this.duration > 0) {
            if (this.effect.m_6584_(this.duration, this.amplifier)) this.effect.m_6742_(entity, this.amplifier);
            if (!this.m_267577_()) --this.duration;
        }
        return this.m_267577_() || this.duration > 0;
    }

    @Override public String toString() { return effect + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
