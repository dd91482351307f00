// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.LongTag (stubs/): a long NBT value.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private final long data;

    LongTag(long data) { this.data = data; }
    @Override public byte m_7060_() { return 4; }
    @Override public Number m_8103_() { return data; }
    @Override public String m_7916_() { return data + "L"; }
}
