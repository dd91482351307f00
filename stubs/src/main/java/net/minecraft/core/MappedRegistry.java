// Stand-in for Minecraft 1.20.1's net.minecraft.core.MappedRegistry (stubs/): a registry kept in a map.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;


public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public Holder.Reference<T> register(ResourceKey<T> k, T value) {
        Holder.Reference<T> ref = new Holder.Reference<>(k, value);
        // A repeated key silently replaces the earlier entry; Minecraft throws on a duplicate key.
        byKey.put(k, ref);
        return ref;
    }

    @Override public ResourceKey<? extends Registry<T>> m_123023_() { return key; }
    @Override public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> k) { return Optional.ofNullable(byKey.get(k)); }
    @Override public String toString() { return "Registry[" + key + "]"; }
}
