// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.GoalSelector (stubs/): goals by priority, started when usable, ticked while running.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.Predicate;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void m_262460_(Predicate<Goal> filter) {
        for (Iterator<Entry> it = goals.iterator(); it.hasNext(); ) {
            Entry e = it.next();
            if (filter.test(e.goal)) { if (e.running) e.goal.m_8041_(); it.remove(); }
        }
    }

    /**
     * Every usable goal starts and runs at the same time here. Minecraft starts a goal only when
     * no running goal that holds its control flags outranks it.
     */
    public void m_25373_() {
        for (Entry e : new ArrayList<>(goals)) {
            if (e.running && !e.goal.m_8045_()) { e.running = false; e.goal.m_8041_(); }
            else if (!e.running && e.goal.m_8036_()) { e.running = true; e.goal.m_8056_(); }
            if (e.running) e.goal.m_8037_();
        }
    }

    public List<Goal> goals() { List<Goal> l = new ArrayList<>(); for (Entry e : goals) l.add(e.goal); return l; }

    private static final class Entry {
        final int priority; final Goal goal; boolean running;
        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }
}
