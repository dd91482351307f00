// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf (stubs/): a message buffer read back in the order it was written; values are kept as copies, not encoded to bytes (there is no wire).
package net.minecraft.network;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;



public class FriendlyByteBuf {
    private final Deque<Optional<Object>> values = new ArrayDeque<>();

    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) { values.add(Optional.ofNullable(tag == null ? null : tag.m_6426_())); return this; }
    @Nullable public CompoundTag m_130260_() { return (CompoundTag) next().orElse(null); }

    private Optional<Object> next() {
        if (values.isEmpty()) throw new IndexOutOfBoundsException("Nothing left to read in the buffer");
        return values.poll();
    }
}
