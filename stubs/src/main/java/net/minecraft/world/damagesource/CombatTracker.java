// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.CombatTracker (stubs/): the list of damage an entity took.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {
    private final LivingEntity mob;
    private final List<CombatEntry> entries = new ArrayList<>();

    public CombatTracker(LivingEntity mob) { this.mob = mob; }

    public void m_289194_(DamageSource source, float damage) { entries.add(new CombatEntry(source, damage, mob.f_19797_)); }
    public List<CombatEntry> entries() { return entries; }

    public record CombatEntry(DamageSource source, float damage, int time) {}
}
