// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity (stubs/): plain fields, no physics or collision.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

/**
 * Holds an entity's level, id, position, rotation, motion, fire time and removal reason as plain
 * fields. Each tick only ages the entity, zeroes motion after a stuck-in-block slowdown, and burns
 * it once every 20 fire ticks. Unlike vanilla, there is no movement, collision or passenger
 * handling.
 */
public abstract class Entity extends CapabilityProvider<Entity> {
    private static int nextId = 1;
    private final EntityType<?> type;
    private Level level;
    protected UUID uuid = UUID.randomUUID();
    private final int id = nextId++;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    public int f_19802_;
    public boolean f_19864_;
    public int f_19797_;
    protected final SynchedEntityData entityData;
    @Nullable private RemovalReason removalReason;
    private EntityInLevelCallback levelCallback = EntityInLevelCallback.f_156799_;
    private boolean isAddedToWorld;
    private int remainingFireTicks;
    private int ticksFrozen;
    private boolean noGravity, shiftKeyDown, sprinting;
    private Pose pose = Pose.STANDING;
    protected Vec3 stuckSpeedMultiplier = Vec3.f_82478_;
    public float f_19789_;
    protected boolean onGround = true;

    protected Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.level = level;
        this.entityData = new SynchedEntityData(this);
        this.defineSynchedData();
        this.gatherCapabilities();
    }

    protected void defineSynchedData() {}

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public void m_284127_(Level level) { this.level = level; }
    public UUID m_20148_() { return uuid; }
    public int m_19879_() { return id; }
    public SynchedEntityData m_20088_() { return entityData; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public Component m_7755_() { var key = EntityType.m_20613_(type); return Component.m_237113_(key == null ? "entity" : key.m_135815_()); }
    public String m_6302_() { return uuid.toString(); }
    public int m_8088_() { return 0; }

    public void m_8119_() { this.baseTick(); }

    public void baseTick() {
        f_19797_++;
        if (stuckSpeedMultiplier.m_82556_() > 1.0E-7D) { deltaMovement = Vec3.f_82478_; stuckSpeedMultiplier = Vec3.f_82478_; }
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0 && !level.m_5776_()) this.m_6469_(this.m_269291_().m_269387_(), 1.0F);
            remainingFireTicks--;
        }
    }

    public void m_6074_() { this.m_142687_(RemovalReason.KILLED); this.m_146850_(GameEvent.f_223707_); }
    public void m_146870_() { this.m_142687_(RemovalReason.DISCARDED); }
    public void m_142687_(RemovalReason reason) { this.m_142467_(reason); }
    public void m_142467_(RemovalReason reason) {
        if (this.removalReason == null) this.removalReason = reason;
        this.levelCallback.m_142472_(reason);
    }
    public boolean m_213877_() { return removalReason != null; }
    public void m_146912_() { this.removalReason = null; }
    public void m_141960_(EntityInLevelCallback callback) { this.levelCallback = callback; }
    public boolean m_6084_() { return !this.m_213877_(); }
    public void revive() { this.m_146912_(); this.reviveCaps(); }
    public void onAddedToWorld() { this.isAddedToWorld = true; }
    public void onRemovedFromWorld() { this.isAddedToWorld = false; }
    public boolean isAddedToWorld() { return isAddedToWorld; }

    /**
     * Only removal makes an entity immune here; vanilla also honours the invulnerable flag and
     * fire immunity.
     */
    public boolean m_6673_(DamageSource source) {
        return this.m_213877_();
    }
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return false;
        this.f_19864_ = true;
        return false;
    }
    /**
     * Sets the fire timer without the Fire Protection reduction that vanilla applies to living
     * entities.
     */
    public void m_20254_(int seconds) { this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20); }
    public int m_20094_() { return remainingFireTicks; }
    public void m_146917_(int ticks) { this.ticksFrozen = ticks; }
    public int m_146888_() { return ticksFrozen; }
    public void m_146850_(GameEvent event) { this.level.m_220400_(this, event, this.position); }

    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public void m_20343_(double x, double y, double z) { this.position = new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.m_20343_(x, y, z); }
    public void m_20219_(Vec3 pos) { this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public void m_6021_(double x, double y, double z) { this.m_7678_(x, y, z, yRot, xRot); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
    public double m_20238_(Vec3 pos) { return position.m_82557_(pos); }
    public float m_20270_(Entity other) { return (float) Math.sqrt(position.m_82557_(other.position)); }
    public float m_20205_() { return type.m_20678_(); }
    public float m_20206_() { return type.m_20679_(); }
    public float m_20192_() { return m_20206_() * 0.85F; }
    public double m_20188_() { return m_20186_() + m_20192_(); }
    public AABB m_20191_() {
        double w = m_20205_() / 2.0;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
    }
    /**
     * The partial tick is ignored, so this and the view vector below use current values, where
     * vanilla interpolates from the previous tick.
     */
    public Vec3 m_20299_(float partialTicks) { return new Vec3(m_20185_(), m_20186_() + m_20192_(), m_20189_()); }
    public Vec3 m_20252_(float partialTicks) {
        float p = xRot * ((float) Math.PI / 180F), y = -yRot * ((float) Math.PI / 180F);
        double c = Math.cos(p);
        return new Vec3(Math.sin(y) * c, -Math.sin(p), Math.cos(y) * c);
    }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_20068_() { return noGravity; }
    public void m_7601_(BlockState state, Vec3 multiplier) { this.f_19789_ = 0.0F; this.stuckSpeedMultiplier = multiplier; }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_6047_() { return this.pose == Pose.CROUCHING; }
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }
    public boolean m_20142_() { return sprinting; }
    public void m_20124_(Pose pose) { this.pose = pose; }

    /**
     * Plays even for silent entities, which vanilla skips.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        this.level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, this.m_5720_(), volume, pitch);
    }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    /**
     * Moves this same instance, briefly marking it removed and then clearing that; vanilla removes
     * the old entity and returns a new copy created in the destination.
     */
    @Nullable public Entity m_5489_(ServerLevel destination) {
        if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, destination.m_46472_()))) return null;
        if (this.level == destination || this.m_213877_()) return null;
        this.m_142467_(RemovalReason.CHANGED_DIMENSION);
        this.m_146912_();
        this.level = destination;
        destination.m_7967_(this);
        return this;
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }
}
