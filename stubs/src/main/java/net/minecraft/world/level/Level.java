// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level (stubs/): a world holding its entities (a list), block states by position (a map, air when absent) and block entities; what the code sends (particles, sounds, game events) is kept in lists for tests. No chunks, no lighting, no physics.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ExplosionEvent;



public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    public record ParticleRecord(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
    public record SoundRecord(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record GameEventRecord(@Nullable Entity entity, GameEvent event, Vec3 pos) {}
    public final List<ParticleRecord> particles = new ArrayList<>();
    public final List<SoundRecord> sounds = new ArrayList<>();
    public final List<GameEventRecord> gameEvents = new ArrayList<>();

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private DamageSources damageSources;
    protected final List<Entity> entities = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, boolean isClientSide) {
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.f_46443_ = isClientSide;
    }

    @Override public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    @Override public RegistryAccess m_9598_() { return registryAccess; }
    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(registryAccess);
        return damageSources;
    }
    @Override @Nullable public MinecraftServer m_7654_() { return null; }

    @Override public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p) out.add(p);
        return out;
    }

    @Override public boolean m_7967_(Entity entity) {
        // Duplicates are found by list identity, where the server's entity manager rejects a
        // repeated UUID, so another entity with the same UUID is still added here.
        if (entity.m_213877_() || entities.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        addEntity(entity);
        return true;
    }

    protected void addEntity(Entity entity) {
        if (entity.m_9236_() != this) entity.m_284127_(this);
        entities.add(entity);
        entity.m_141960_(new Callback(entity));
        entity.onAddedToWorld();
    }

    protected void removeEntity(Entity entity) { entities.remove(entity); }

    private final class Callback implements EntityInLevelCallback {
        private final Entity entity;
        Callback(Entity entity) { this.entity = entity; }
        @Override public void m_142044_() {}
        @Override public void m_142472_(Entity.RemovalReason reason) {
            removeEntity(entity);
            entity.m_141960_(EntityInLevelCallback.f_156799_);
            entity.onRemovedFromWorld();
        }
    }

    @Override public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities))
            if (clazz.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(clazz.cast(e))) out.add(clazz.cast(e));
        return out;
    }
    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    public void m_7605_(Entity entity, byte event) {}

    /**
     * Unset positions read as plain air at any height; vanilla returns void air outside the build
     * height.
     */
    @Override public BlockState m_8055_(BlockPos pos) {
        BlockState s = blocks.get(pos);
        return s != null ? s : Blocks.f_50016_.m_49966_();
    }

    /**
     * The flags are ignored: there are no neighbour or shape updates, no client sync and no
     * onPlace or onRemove calls on the states, unlike vanilla.
     */
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60734_() == Blocks.f_50016_) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            m_46747_(pos);
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity be = eb.m_142194_(pos, state);
                if (be != null) m_151523_(be);
            }
        }
        return true;
    }

    @Override public boolean m_46961_(BlockPos pos, boolean drop) { return m_7740_(pos, drop, null, 512); }

    /**
     * The block always becomes air rather than its fluid, recursionLeft is unused, and no break
     * particles or sound are sent, unlike vanilla.
     */
    public boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity breaker, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_() == Blocks.f_50016_) return false;
        if (drop && this instanceof ServerLevel server) {
            BlockEntity be = m_7702_(pos);
            for (ItemStack stack : Block.m_49874_(state, server, pos, be, breaker, ItemStack.f_41583_)) Block.m_49840_(this, pos, stack);
        }
        boolean changed = m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        if (changed) m_220400_(breaker, GameEvent.f_157794_, Vec3.m_82512_(pos));
        return changed;
    }

    @Override @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * The block entity is stored whatever block stands at its position; vanilla's chunk drops it
     * unless that state has a block entity.
     */
    public void m_151523_(BlockEntity be) {
        be.m_142339_(this);
        be.m_6339_();
        BlockEntity old = blockEntities.put(be.m_58899_(), be);
        if (old != null && old != be) old.m_7651_();
    }
    public void m_46747_(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.m_7651_();
    }

    public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) {
        if (f_46443_) particles.add(new ParticleRecord(p, x, y, z, 1, dx, dy, dz, 0));
    }
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new SoundRecord(player, x, y, z, sound, source, volume, pitch));
    }
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        if (f_46443_) sounds.add(new SoundRecord(null, x, y, z, sound, source, volume, pitch));
    }
    public void m_220400_(@Nullable Entity entity, GameEvent event, Vec3 pos) { gameEvents.add(new GameEventRecord(entity, event, pos)); }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        // The mapping is fixed; vanilla picks DESTROY or DESTROY_WITH_DECAY from per-kind game
        // rules and lets the mob-griefing rule turn MOB into KEEP.
        Explosion.BlockInteraction blocks = switch (interaction) {
            case NONE -> Explosion.BlockInteraction.KEEP;
            case BLOCK, MOB -> Explosion.BlockInteraction.DESTROY;
            case TNT -> Explosion.BlockInteraction.DESTROY_WITH_DECAY;
        };
        Explosion explosion = new Explosion(this, source, x, y, z, radius, false, blocks);
        if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion))) return explosion;
        explosion.m_46061_();
        explosion.m_46075_(f_46443_);
        return explosion;
    }
}
