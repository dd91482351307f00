// Stand-in for ECA's net.eca.api.EcaAPI (stubs/mods/eca): the one method the mod calls by reflection; it keeps the flag and records each call.
package net.eca.api;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class EcaAPI {
    public static final Set<Entity> INVULNERABLE = new HashSet<>();
    public static final List<String> CALLS = new ArrayList<>();

    public static void setInvulnerable(Entity entity, boolean invulnerable) {
        CALLS.add("setInvulnerable " + entity.m_19879_() + " " + invulnerable);
        if (invulnerable) INVULNERABLE.add(entity); else INVULNERABLE.remove(entity);
    }
}
