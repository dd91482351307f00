// Stand-in for Minecraft 1.20.1's net.minecraft.core.RegistryAccess (stubs/): the registries of a world.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;


public interface RegistryAccess {
    <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key);

    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    interface Frozen extends RegistryAccess {}

    class ImmutableRegistryAccess implements Frozen {
        private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

        /**
         * Registries sharing a key overwrite each other here; the game's collector throws on
         * duplicates.
         */
        public ImmutableRegistryAccess(List<? extends Registry<?>> list) { for (Registry<?> r : list) registries.put(r.m_123023_(), r); }

        @SuppressWarnings("unchecked")
        @Override public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
            return Optional.ofNullable((Registry<E>) registries.get(key));
        }
    }
}
