// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.selector.EntitySelector (stubs/): @s @p @a @r @e or a player name, resolved against the server's players and levels.
package net.minecraft.commands.arguments.selector;

import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Only the selector letter or a player name is kept; Minecraft's selectors also carry filters,
 * limits, sort orders and UUIDs.
 */
public class EntitySelector {
    private final char kind;
    private final String playerName;

    public EntitySelector(char kind, String playerName) {
        this.kind = kind;
        this.playerName = playerName;
    }

    public List<? extends Entity> m_121160_(CommandSourceStack source) {
        MinecraftServer server = source.m_81377_();
        switch (kind) {
            case 's': {
                Entity self = source.m_81373_();
                return self == null ? List.of() : List.of(self);
            }
            case 'e': {
                List<Entity> all = new ArrayList<>();
                for (ServerLevel level : server.m_129785_())
                    for (Entity e : level.m_8583_()) if (e.m_6084_()) all.add(e);
                return all;
            }
            default:
                return m_121166_(source);
        }
    }

    public List<ServerPlayer> m_121166_(CommandSourceStack source) {
        List<ServerPlayer> players = new ArrayList<>(source.m_81377_().m_6846_().m_11314_());
        switch (kind) {
            case 0:
                // Unlike Minecraft, the name is compared only against player names, never against
                // a UUID.
                players.removeIf(p -> !p.m_7755_().m_130674_().equalsIgnoreCase(playerName));
                return players.isEmpty() ? players : players.subList(0, 1);
            case 'a':
                return players;
            case 'p': {
                Vec3 pos = source.m_81371_();
                players.sort(Comparator.comparingDouble(p -> pos.m_82531_(p.m_20185_(), p.m_20186_(), p.m_20189_())));
                return players.isEmpty() ? players : players.subList(0, 1);
            }
            case 'r':
                Collections.shuffle(players);
                return players.isEmpty() ? players : players.subList(0, 1);
            default: {
                List<ServerPlayer> result = new ArrayList<>();
                for (Entity e : m_121160_(source)) if (e instanceof ServerPlayer p) result.add(p);
                return result;
            }
        }
    }
}
