// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel (stubs/): a server world; its tick ticks every entity in the tick list, then drops removed ones. Particles it sends are recorded on the level.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;


public class ServerLevel extends Level {
    private final MinecraftServer server;
    final EntityTickList entityTickList = new EntityTickList();
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, server.m_206579_(), false);
        this.server = server;
    }

    @Override public MinecraftServer m_7654_() { return server; }
    public ServerChunkCache m_7726_() { return chunkSource; }
    @Override public List<ServerPlayer> m_6907_() { return players; }
    /**
     * Always the origin here; the game returns the spawn position stored in the level data.
     */
    public BlockPos m_220360_() { return BlockPos.f_121853_; }
    public Iterable<Entity> m_8583_() { return new ArrayList<>(entities); }

    @Override protected void addEntity(Entity entity) {
        super.addEntity(entity);
        entityTickList.m_156908_(entity);
        chunkSource.addEntity(entity);
        if (entity instanceof ServerPlayer p && !players.contains(p)) players.add(p);
    }
    @Override protected void removeEntity(Entity entity) {
        super.removeEntity(entity);
        entityTickList.m_156912_(entity);
        chunkSource.m_8443_(entity);
        players.remove(entity);
    }

    public void m_8834_(ServerPlayer player) { addPlayer(player); }
    public void m_8845_(ServerPlayer player) { addPlayer(player); }
    private void addPlayer(ServerPlayer player) {
        if (entities.contains(player)) return;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, this))) return;
        addEntity(player);
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        entityTickList.m_156910_(e -> { if (!e.m_213877_()) e.m_8119_(); });
        for (Entity e : new ArrayList<>(entities)) if (e.m_213877_()) removeEntity(e);
    }

    /**
     * Records the call and counts players within 32 blocks but sends no packet; the game sends
     * each such player a particle packet.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new ParticleRecord(type, x, y, z, count, dx, dy, dz, speed));
        int seen = 0;
        for (ServerPlayer p : players) if (p.m_20182_().m_82531_(x, y, z) < 1024.0) seen++;
        return seen;
    }

    @Override public void m_7605_(Entity entity, byte event) { chunkSource.m_8394_(entity, new ClientboundEntityEventPacket(entity.m_19879_(), event)); }

    @Override public String toString() { return "ServerLevel[" + m_46472_().m_135782_() + "]"; }
}
