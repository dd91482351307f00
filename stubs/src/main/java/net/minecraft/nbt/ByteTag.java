// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ByteTag (stubs/): a byte NBT value.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    private final byte data;

    ByteTag(byte data) { this.data = data; }
    public static ByteTag m_128266_(byte v) { return new ByteTag(v); }
    @Override public byte m_7060_() { return 1; }
    @Override public Number m_8103_() { return data; }
    @Override public String m_7916_() { return data + "b"; }
}
