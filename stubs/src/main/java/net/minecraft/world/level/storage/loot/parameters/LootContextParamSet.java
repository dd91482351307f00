// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet (stubs/): which inputs a kind of loot roll needs and which it allows.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.*;

public class LootContextParamSet {
    private final Set<LootContextParam<?>> required;
    private final Set<LootContextParam<?>> all;

    public LootContextParamSet(Set<LootContextParam<?>> required, Set<LootContextParam<?>> optional) {
        this.required = Set.copyOf(required);
        Set<LootContextParam<?>> a = new HashSet<>(required);
        a.addAll(optional);
        this.all = Set.copyOf(a);
    }
    public Set<LootContextParam<?>> m_81394_() { return required; }
    public Set<LootContextParam<?>> m_81396_() { return all; }
}
