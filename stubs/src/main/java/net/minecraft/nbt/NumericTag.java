// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NumericTag (stubs/): a number-valued NBT tag.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract Number m_8103_();
    public byte m_7063_() { return m_8103_().byteValue(); }
    /**
     * Float and double values truncate toward zero here (-1.5 gives -1); Minecraft floors them
     * (-2).
     */
    public int m_7047_() { return m_8103_().intValue(); }
    @Override public Tag m_6426_() { return this; }
    @Override public String m_7916_() { return String.valueOf(m_8103_()); }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_()); }
    @Override public int hashCode() { return m_8103_().hashCode(); }
    @Override public String toString() { return m_7916_(); }
}
