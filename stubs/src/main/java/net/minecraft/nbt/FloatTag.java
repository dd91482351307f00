// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.FloatTag (stubs/): a float NBT value.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private final float data;

    FloatTag(float data) { this.data = data; }
    @Override public byte m_7060_() { return 5; }
    @Override public Number m_8103_() { return data; }
    @Override public String m_7916_() { return data + "f"; }
}
