// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType (stubs/): volume and pitch only (the host plays no block sounds).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);

    public final float f_56726_, f_56727_;

    public SoundType(float volume, float pitch) {
        this.f_56726_ = volume;
        this.f_56727_ = pitch;
    }
}
