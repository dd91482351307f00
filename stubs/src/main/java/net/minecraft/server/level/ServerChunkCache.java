// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerChunkCache (stubs/): no chunks; it keeps which entities the players track (every player tracks every tracked entity of its level).
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;


public class ServerChunkCache {
    private final ServerLevel level;
    private final Set<Entity> tracked = new LinkedHashSet<>();

    public ServerChunkCache(ServerLevel level) { this.level = level; }

    public void addEntity(Entity entity) { tracked.add(entity); }
    public void m_8443_(Entity entity) { tracked.remove(entity); }
    public boolean isTracked(Entity entity) { return tracked.contains(entity); }

    public void m_8394_(Entity entity, Packet<?> packet) {
        if (!tracked.contains(entity)) return;
        for (ServerPlayer p : level.m_6907_()) if (p.f_8906_ != null) p.f_8906_.m_9829_(packet);
    }
}
