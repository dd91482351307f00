// Stand-in for Forge 47's net.minecraftforge.common.capabilities.CapabilityManager (stubs/): one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.*;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();

    public static <T> Capability<T> get(CapabilityToken<T> type) { return INSTANCE.get(type.getType(), false); }

    @SuppressWarnings("unchecked")
    synchronized <T> Capability<T> get(String realName, boolean registering) {
        Capability<T> cap = (Capability<T>) providers.computeIfAbsent(realName.intern(), Capability::new);
        if (registering) {
            if (cap.registered) throw new IllegalStateException("Cannot register a capability implementation multiple times : " + realName);
            // Only sets the flag; Forge's registration also runs the listeners queued on the
            // capability.
            cap.registered = true;
        }
        return cap;
    }
}
