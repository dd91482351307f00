// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.StringTag (stubs/): a string NBT value.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String data;

    private StringTag(String data) { this.data = java.util.Objects.requireNonNull(data); }
    public static StringTag m_129297_(String v) { return new StringTag(v); }
    @Override public byte m_7060_() { return 8; }
    @Override public Tag m_6426_() { return this; }
    @Override public String m_7916_() { return data; }
    @Override public boolean equals(Object o) { return o instanceof StringTag s && s.data.equals(data); }
    @Override public int hashCode() { return data.hashCode(); }
    /**
     * Inner quotes and backslashes are not escaped here, as Minecraft would escape them.
     */
    @Override public String toString() { return '"' + data + '"'; }
}
