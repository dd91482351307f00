// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.EntityTickList (stubs/): the entities a level ticks.
package net.minecraft.world.level.entity;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.entity.Entity;


public class EntityTickList {
    private final Set<Entity> active = new LinkedHashSet<>();

    public void m_156908_(Entity e) { active.add(e); }
    public void m_156912_(Entity e) { active.remove(e); }
    public void m_156910_(Consumer<Entity> action) { for (Entity e : new ArrayList<>(active)) if (active.contains(e)) action.accept(e); }
}
