// Stand-in for Forge 47's net.minecraftforge.fml.ModList (stubs/): the ids of the mods the host has loaded.
package net.minecraftforge.fml;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new CopyOnWriteArraySet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return loaded.contains(modId); }

    void add(String modId) { loaded.add(modId); }

    public Set<String> getModIds() { return Set.copyOf(loaded); }
}
