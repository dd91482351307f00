// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ListTag (stubs/): a list of NBT values of one type.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public ListTag() {}
    @Override public byte m_7060_() { return 9; }
    public int m_7264_() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }
    @Override public Tag get(int i) { return list.get(i); }
    /**
     * set and add accept mixed tag types; Minecraft throws when a tag's type differs from the
     * list's element type.
     */
    @Override public Tag set(int i, Tag t) { return list.set(i, t); }
    @Override public void add(int i, Tag t) { list.add(i, t); }
    @Override public Tag remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
    public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    @Override public ListTag m_6426_() { ListTag c = new ListTag(); for (Tag t : list) c.add(t.m_6426_()); return c; }
    @Override public String m_7916_() { return list.toString(); }
}
