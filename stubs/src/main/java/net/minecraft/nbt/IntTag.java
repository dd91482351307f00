// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.IntTag (stubs/): a int NBT value.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private final int data;

    IntTag(int data) { this.data = data; }
    public static IntTag m_128679_(int v) { return new IntTag(v); }
    @Override public byte m_7060_() { return 3; }
    @Override public Number m_8103_() { return data; }
    @Override public String m_7916_() { return data + ""; }
}
