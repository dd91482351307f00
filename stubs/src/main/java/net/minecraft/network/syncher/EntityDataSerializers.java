// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataSerializers (stubs/): value kinds.
package net.minecraft.network.syncher;

import net.minecraft.nbt.CompoundTag;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {};
}
