// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootParams (stubs/): the inputs of a loot roll; the builder checks them against the param set like the game.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.*;



public class LootParams {
    private final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;
    private final float luck;

    public LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) { this.level = level; this.params = params; this.luck = luck; }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) { this.level = level; }
        public <T> Builder m_287286_(LootContextParam<T> p, T value) { params.put(p, value); return this; }
        public Builder m_287239_(float luck) { this.luck = luck; return this; }
        public LootParams m_287235_(LootContextParamSet set) {
            // Throws on the first offending parameter, while Minecraft names the whole offending
            // set in one message.
            for (LootContextParam<?> p : params.keySet())
                if (!set.m_81396_().contains(p)) throw new IllegalArgumentException("Parameters not allowed in this parameter set: " + p);
            for (LootContextParam<?> p : set.m_81394_())
                if (!params.containsKey(p)) throw new IllegalArgumentException("Missing required parameters: " + p);
            return new LootParams(level, Map.copyOf(params), luck);
        }
    }
}
