// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag (stubs/): named NBT values in a map.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}
    @Override public byte m_7060_() { return 10; }

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public Tag m_128423_(String key) { return tags.get(key); }
    public byte m_128435_(String key) { Tag t = tags.get(key); return t == null ? 0 : t.m_7060_(); }
    public boolean m_128425_(String key, int type) { int t = m_128435_(key); return t == type || type == 99 && t >= 1 && t <= 6; }
    public void m_128473_(String key) { tags.remove(key); }

    public void m_128344_(String k, byte v) { tags.put(k, ByteTag.m_128266_(v)); }
    public void m_128376_(String k, short v) { tags.put(k, ShortTag.m_129258_(v)); }
    public void m_128405_(String k, int v) { tags.put(k, IntTag.m_128679_(v)); }
    public void m_128359_(String k, String v) { tags.put(k, StringTag.m_129297_(v)); }
    public void m_128379_(String k, boolean v) { m_128344_(k, (byte) (v ? 1 : 0)); }

    private NumericTag num(String k) { return tags.get(k) instanceof NumericTag n ? n : null; }
    public byte m_128445_(String k) { NumericTag n = num(k); return n == null ? 0 : n.m_7063_(); }
    public int m_128451_(String k) { NumericTag n = num(k); return n == null ? 0 : n.m_7047_(); }
    public boolean m_128471_(String k) { return m_128445_(k) != 0; }
    public String m_128461_(String k) { return tags.get(k) instanceof StringTag s ? s.m_7916_() : ""; }
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String k, int type) {
        return tags.get(k) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
    }

    public CompoundTag m_128391_(CompoundTag other) {
        for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
            if (e.getValue() instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine) mine.m_128391_(c);
            else tags.put(e.getKey(), e.getValue().m_6426_());
        }
        return this;
    }
    @Override public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.m_6426_()));
        return c;
    }
    @Override public String m_7916_() {
        StringBuilder b = new StringBuilder("{");
        // Keys are never quoted and string values are wrapped in double quotes without escaping,
        // so keys or values holding quotes, spaces or colons print differently from Minecraft's
        // text.
        tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof StringTag ? v.toString() : v.m_7916_()));
        return b.append('}').toString();
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return m_7916_(); }
}
