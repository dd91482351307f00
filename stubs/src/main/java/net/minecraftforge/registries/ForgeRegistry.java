// Stand-in for Forge 47's net.minecraftforge.registries.ForgeRegistry (stubs/): two maps, entries in registration order.
package net.minecraftforge.registries;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Nothing here freezes or locks the registry, so entries can be added at any time; Forge's
 * registry refuses registration once it is locked.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    @Nullable private final ResourceLocation defaultKey;
    /**
     * Only names and values are kept here, while Forge's registry also gives each entry an integer
     * id.
     */
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key, @Nullable ResourceLocation defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey;
    }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public ResourceLocation getRegistryName() { return key.m_135782_(); }

    @Override
    public void register(String name, V value) {
        register(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name), value);
    }

    @Override
    public synchronized void register(ResourceLocation name, V value) {
        Objects.requireNonNull(value, "Can't add null-object to the registry, name " + name);
        V old = byName.get(name);
        if (old != null && old != value) throw new IllegalStateException("Registry " + getRegistryName() + ": duplicate name " + name);
        ResourceLocation oldName = byValue.get(value);
        if (oldName != null && !oldName.equals(name))
            throw new IllegalStateException("Registry " + getRegistryName() + ": " + value + " is already registered as " + oldName);
        byName.put(name, value);
        byValue.put(value, name);
    }

    @Override public synchronized boolean containsKey(ResourceLocation name) { return byName.containsKey(name); }

    @Override
    public synchronized V getValue(ResourceLocation name) {
        V v = byName.get(name);
        return v == null && defaultKey != null ? byName.get(defaultKey) : v;
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        ResourceLocation k = byValue.get(value);
        return k == null ? defaultKey : k;
    }

    @Override public synchronized Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(new LinkedHashSet<>(byName.keySet())); }
    @Override public synchronized Collection<V> getValues() { return Collections.unmodifiableList(new ArrayList<>(byName.values())); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
    @Override public String toString() { return "ForgeRegistry[" + getRegistryName() + "]"; }
}
