// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.DoubleTag (stubs/): a double NBT value.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private final double data;

    DoubleTag(double data) { this.data = data; }
    @Override public byte m_7060_() { return 6; }
    @Override public Number m_8103_() { return data; }
    @Override public String m_7916_() { return data + "d"; }
}
