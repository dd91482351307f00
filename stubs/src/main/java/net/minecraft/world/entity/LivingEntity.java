// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity (stubs/): health, damage, death, effects, attributes, equipment.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.Event;

/**
 * Keeps health in synced data, clamped to the max-health attribute. Damage passes through Forge's
 * attack event, a 10-tick invulnerability window, armor, resistance, protection and absorption,
 * and then death. Effects and equipment modifiers are applied to the attribute map as they change.
 * Compared with vanilla, several Forge events and side effects are not produced here, as noted
 * below.
 */
public abstract class LivingEntity extends Entity {
    public static EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    public int f_20919_;
    public boolean f_20890_;
    public int f_20916_;
    public int f_20917_;
    public float f_20918_;
    protected float lastHurt;
    private float absorptionAmount;
    private final AttributeMap attributes = new AttributeMap();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    protected final Random random = new Random();
    public boolean f_20911_;
    public InteractionHand f_20912_;
    public int f_20913_;
    protected ItemStack useItem = ItemStack.f_41583_;
    protected int useItemTicks;
    protected boolean fallFlying;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.defineAttributes();
        this.m_21153_(this.m_21233_());
    }

    protected void defineAttributes() {
        this.m_21051_(Attributes.f_22276_).m_22100_(20.0D);
        this.m_21051_(Attributes.f_22279_).m_22100_(0.1D);
    }

    @Override protected void defineSynchedData() { this.entityData.m_135372_(f_20961_, 1.0F); }

    public float m_21223_() { return this.entityData.m_135370_(f_20961_); }
    public void m_21153_(float health) {
        float max = this.m_21233_();
        this.entityData.m_135381_(f_20961_, health < 0.0F ? 0.0F : Math.min(health, max));
    }
    public float m_21233_() { return (float) this.m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return this.m_21223_() <= 0.0F; }
    @Override public boolean m_6084_() { return !this.m_213877_() && this.m_21223_() > 0.0F; }
    /**
     * Posts no LivingHealEvent, unlike Forge.
     */
    public void m_5634_(float amount) { float h = this.m_21223_(); if (h > 0.0F) this.m_21153_(h + amount); }
    public boolean m_21222_() { return this.m_21223_() > 0.0F && this.m_21223_() < this.m_21233_(); }
    public float m_6103_() { return absorptionAmount; }
    public void m_7911_(float amount) { this.absorptionAmount = Float.isNaN(amount) || amount < 0.0F ? 0.0F : amount; }
    public CombatTracker m_21231_() { return combatTracker; }

    /**
     * No shield blocking, knockback or hurt sound happens here, unlike vanilla.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (this.m_6673_(source) || this.m_9236_().m_5776_() || this.m_21224_()) return false;
        boolean full = true;
        if (this.f_19802_ > 10) {
            if (amount <= this.lastHurt) return false;
            this.actuallyHurt(source, amount - this.lastHurt);
            this.lastHurt = amount;
            full = false;
        } else {
            this.lastHurt = amount;
            this.f_19802_ = 20;
            this.actuallyHurt(source, amount);
        }
        if (full) {
            this.handleDamageEvent(source);
            this.f_19864_ = true;
            Entity by = source.m_7639_();
            if (by != null) this.indicateDamage(by.m_20185_() - this.m_20185_(), by.m_20189_() - this.m_20189_());
        }
        if (this.m_21224_()) this.m_6667_(source);
        return true;
    }

    /**
     * Armor, resistance and protection reduce every source; vanilla skips each one for sources
     * tagged to bypass it, and Forge posts LivingHurtEvent and LivingDamageEvent here.
     */
    protected void actuallyHurt(DamageSource source, float amount) {
        if (this.m_6673_(source)) return;
        int armor = this.getArmorValue();
        if (armor > 0) {
            float toughness = (float) this.m_21133_(Attributes.f_22285_);
            float f = 2.0F + toughness / 4.0F;
            float f1 = Math.max(armor - amount / f, armor * 0.2F);
            amount = amount * (1.0F - Math.min(f1, 20.0F) / 25.0F);
        }
        MobEffectInstance resistance = this.getEffect(MobEffects.f_19606_);
        if (resistance != null) amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
        int protection = net.minecraft.world.item.enchantment.EnchantmentHelper.m_44856_(this.m_6168_(), source);
        if (protection > 0) amount = amount * (1.0F - Math.min(protection, 20.0F) / 25.0F);
        float afterAbsorb = Math.max(amount - this.m_6103_(), 0.0F);
        this.m_7911_(this.m_6103_() - (amount - afterAbsorb));
        if (afterAbsorb != 0.0F) {
            this.combatTracker.m_289194_(source, afterAbsorb);
            this.m_21153_(this.m_21223_() - afterAbsorb);
            this.m_146850_(GameEvent.f_223706_);
        }
    }

    public void handleDamageEvent(DamageSource source) { this.animateHurt(0.0F); }
    public void animateHurt(float yaw) { this.f_20917_ = 10; this.f_20916_ = this.f_20917_; }
    public void indicateDamage(double x, double z) {}
    public int getArmorValue() { return (int) Math.floor(this.m_21133_(Attributes.f_22284_)); }

    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        this.onDeath(source);
    }

    /**
     * Only the empty equipment hook runs; vanilla also drops loot-table items and experience.
     */
    protected void onDeath(DamageSource source) {
        if (this.m_213877_() || this.f_20890_) return;
        this.f_20890_ = true;
        this.dropEquipment();
        this.m_20124_(Pose.DYING);
    }

    protected void dropEquipment() {}

    public void tickDeath() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.m_9236_().m_5776_() && !this.m_213877_()) this.m_142687_(RemovalReason.KILLED);
    }

    @Override public void m_6074_() { this.m_6469_(this.m_269291_().m_287172_(), Float.MAX_VALUE); }

    public ResourceLocation m_5743_() {
        ResourceLocation key = EntityType.m_20613_(this.m_6095_());
        return new ResourceLocation(key.m_135827_(), "entities/" + key.m_135815_());
    }
    protected SoundEvent getDeathSound() { return SoundEvents.f_11910_; }
    protected float getSoundVolume() { return 1.0F; }
    public float m_6100_() { return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F; }
    public MobType m_6336_() { return MobType.f_21640_; }
    public boolean canBreatheUnderwater() { return this.m_6336_() == MobType.f_21641_; }
    public boolean canDisableShield() { return this.m_21205_().m_41720_() instanceof AxeItem; }
    public boolean isCurrentlyGlowing() { return this.hasEffect(MobEffects.f_19619_); }
    public boolean canBeSeenAsEnemy() { return this.canBeSeenByAnyone(); }
    public boolean canBeSeenByAnyone() { return this.m_6084_(); }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        if (!this.m_9236_().m_5776_()) this.detectEquipmentUpdates();
        this.m_8107_();
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (this.f_20916_ > 0) --this.f_20916_;
        if (this.f_19802_ > 0) --this.f_19802_;
        if (this.m_21224_()) this.tickDeath();
        this.tickEffects();
    }

    public void m_8107_() {
        if (this.f_20911_ && ++this.f_20913_ >= 6) { this.f_20913_ = 0; this.f_20911_ = false; }
        if (this.m_6117_()) {
            this.useItemTicks++;
            if (this.useItemTicks >= this.useItem.m_41779_()) this.m_5810_();
        }
    }

    /**
     * Posts no LivingEquipmentChangeEvent, unlike Forge.
     */
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack now = this.m_6844_(slot);
            ItemStack before = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            if (now.m_41619_() ? before.m_41619_() : !before.m_41619_() && ItemStack.m_150942_(now, before) && now.m_41613_() == before.m_41613_()) continue;
            if (!before.m_41619_()) this.attributes.m_22161_(before.m_41638_(slot));
            if (!now.m_41619_()) this.attributes.m_22178_(now.m_41638_(slot));
            lastEquipment.put(slot, now.m_41777_());
            if (this.m_21223_() > this.m_21233_()) this.m_21153_(this.m_21233_());
        }
    }

    /**
     * Ended effects are dropped without posting MobEffectEvent.Expired, which Forge does.
     */
    protected void tickEffects() {
        List<MobEffectInstance> ended = new ArrayList<>();
        for (MobEffectInstance inst : new ArrayList<>(activeEffects.values()))
            if (!inst.m_19552_(this, () -> {})) ended.add(inst);
        for (MobEffectInstance inst : ended) {
            if (activeEffects.get(inst.m_19544_()) == inst) { activeEffects.remove(inst.m_19544_()); inst.m_19544_().m_6386_(this, this.attributes, inst.m_19564_()); }
        }
    }
    public boolean m_7292_(MobEffectInstance inst) { return this.addEffect(inst, null); }
    /**
     * Posts no MobEffectEvent.Added, unlike Forge.
     */
    public boolean addEffect(MobEffectInstance inst, @Nullable Entity source) {
        if (!this.canBeAffected(inst)) return false;
        MobEffectInstance old = activeEffects.get(inst.m_19544_());
        if (old == null) { activeEffects.put(inst.m_19544_(), inst); inst.m_19544_().m_6385_(this, this.attributes, inst.m_19564_()); return true; }
        if (old.m_19558_(inst)) { old.m_19544_().m_6386_(this, this.attributes, old.m_19564_()); old.m_19544_().m_6385_(this, this.attributes, old.m_19564_()); return true; }
        return false;
    }
    public void forceAddEffect(MobEffectInstance inst, @Nullable Entity source) {
        if (!this.canBeAffected(inst)) return;
        MobEffectInstance old = activeEffects.put(inst.m_19544_(), inst);
        if (old != null) old.m_19544_().m_6386_(this, this.attributes, old.m_19564_());
        inst.m_19544_().m_6385_(this, this.attributes, inst.m_19564_());
    }
    public boolean canBeAffected(MobEffectInstance inst) {
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, inst);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() != Event.Result.DEFAULT) return event.getResult() == Event.Result.ALLOW;
        if (this.m_6336_() == MobType.f_21641_) return inst.m_19544_() != MobEffects.f_19605_ && inst.m_19544_() != MobEffects.f_19614_;
        return true;
    }
    /**
     * Posts no MobEffectEvent.Remove, unlike Forge.
     */
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance inst = activeEffects.remove(effect);
        if (inst == null) return false;
        effect.m_6386_(this, this.attributes, inst.m_19564_());
        return true;
    }
    public boolean hasEffect(MobEffect effect) { return activeEffects.containsKey(effect); }
    @Nullable public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public float getSpeed() { return (float) this.m_21133_(Attributes.f_22279_); }
    public float getFlyingSpeed() { return 0.02F; }

    public abstract ItemStack m_6844_(EquipmentSlot slot);
    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
    public abstract Iterable<ItemStack> m_6168_();
    public ItemStack m_21205_() { return this.m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return this.m_6844_(EquipmentSlot.OFFHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    /**
     * Swing length is fixed at 6 ticks in the tick loop; vanilla shortens it with haste and
     * lengthens it with mining fatigue.
     */
    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        if (!this.f_20911_ || this.f_20913_ < 0) { this.f_20913_ = -1; this.f_20911_ = true; this.f_20912_ = hand; }
    }
    public void m_21190_(EquipmentSlot slot) {
        this.m_9236_().m_7605_(this, switch (slot) { case MAINHAND -> (byte) 47; case OFFHAND -> (byte) 48; case HEAD -> (byte) 49; case CHEST -> (byte) 50; case LEGS -> (byte) 51; case FEET -> (byte) 52; });
    }
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) { this.useItem = stack; this.useItemTicks = 0; }
    }
    public boolean m_6117_() { return !this.useItem.m_41619_(); }
    public ItemStack m_21211_() { return useItem; }
    public void m_5810_() { this.useItem = ItemStack.f_41583_; this.useItemTicks = 0; }
    public boolean m_21254_() {
        return this.m_6117_() && this.useItem.m_41780_() == UseAnim.BLOCK && this.useItemTicks >= 5;
    }
    public boolean m_21255_() { return fallFlying; }
}
