// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player (stubs/): inventory, abilities, food, cooldowns, experience, attack.
package net.minecraft.world.entity.player;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public int f_36078_;
    public int f_36079_;
    public float f_36080_;
    protected int f_36093_;
    /**
     * All seven parts are shown by default here, while Minecraft's synced value starts at 0 until
     * the client sends its settings.
     */
    protected byte modelCustomisation = 0x7F;

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        // The UUID is always the offline one derived from the name, whereas Minecraft takes it
        // from the player's game profile.
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override protected void defineAttributes() {
        super.defineAttributes();
        // Movement speed is not set here, whereas Minecraft gives players 0.1.
        this.m_21051_(Attributes.f_22281_).m_22100_(1.0D);
    }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData getFoodData() { return foodData; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    @Override public Component m_7755_() { return Component.m_237113_(name); }
    @Override public String m_6302_() { return name; }
    public boolean m_36170_(PlayerModelPart part) { return (modelCustomisation & part.m_36445_()) == part.m_36445_(); }
    public void m_5661_(Component message, boolean actionBar) {}
    public void m_6885_() {}

    @Override public void m_8119_() {
        super.m_8119_();
        this.cooldowns.m_41518_();
        if (!this.m_9236_().m_5776_()) this.foodData.m_38710_(this);
    }

    @Override public void m_8107_() {
        super.m_8107_();
        ++this.f_36093_;
        this.inventory.m_36068_();
        if (this.m_21223_() > 0.0F && !this.m_9236_().m_5776_())
            for (ItemEntity item : this.m_9236_().m_6443_(ItemEntity.class, this.m_20191_().m_82377_(1.0D, 0.5D, 1.0D), e -> !e.m_213877_()))
                item.m_6123_(this);
    }

    /**
     * This skips the drowning, fall, fire and freeze game rules that Minecraft checks at this
     * point.
     */
    @Override public boolean m_6673_(DamageSource source) {
        return super.m_6673_(source) || this.abilities.f_35934_ && !source.m_276093_(DamageTypes.f_286979_);
    }
    public void m_36399_(float exhaustion) {
        if (!this.abilities.f_35934_ && !this.m_9236_().m_5776_()) this.foodData.m_38703_(exhaustion);
    }
    /**
     * Items drop even with keepInventory on, and vanishing-cursed items are not destroyed as they
     * are in Minecraft.
     */
    @Override protected void dropEquipment() { this.inventory.m_36071_(); }

    /**
     * The item falls straight down with no motion and a 10-tick pickup delay, while Minecraft
     * throws it with velocity and a 40-tick delay.
     */
    @Nullable public ItemEntity m_36176_(ItemStack stack, boolean dropAround) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3D, this.m_20189_(), stack);
        item.m_32060_();
        this.m_9236_().m_7967_(item);
        return item;
    }

    public float getCurrentItemAttackStrengthDelay() { return (float) (1.0D / this.m_21133_(Attributes.f_22283_) * 20.0D); }
    public float getAttackStrengthScale(float adjustTicks) {
        float scale = (this.f_36093_ + adjustTicks) / this.getCurrentItemAttackStrengthDelay();
        return scale < 0.0F ? 0.0F : Math.min(scale, 1.0F);
    }
    public void m_36334_() { this.f_36093_ = 0; }

    public void attack(Entity target) {
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        float scale = this.getAttackStrengthScale(0.5F);
        float bonus = target instanceof LivingEntity l ? EnchantmentHelper.m_44833_(this.m_21205_(), l.m_6336_()) * scale : 0.0F;
        damage *= 0.2F + scale * scale * 0.8F;
        this.m_36334_();
        // Minecraft's climbing, water, blindness and riding checks are left out, so more hits
        // count as critical here.
        boolean vanillaCrit = scale > 0.9F && this.f_19789_ > 0.0F && !this.m_20096_() && !this.m_20142_() && target instanceof LivingEntity;
        CriticalHitEvent hit = new CriticalHitEvent(this, target, vanillaCrit ? 1.5F : 1.0F, vanillaCrit);
        MinecraftForge.EVENT_BUS.post(hit);
        if (hit.getResult() == Event.Result.ALLOW || vanillaCrit && hit.getResult() == Event.Result.DEFAULT) damage *= hit.getDamageModifier();
        damage += bonus;
        if (damage <= 0.0F) return;
        if (target.m_6469_(this.m_269291_().m_269075_(this), damage)) {
            ItemStack held = this.m_21205_();
            if (!this.m_9236_().m_5776_() && !held.m_41619_() && target instanceof LivingEntity living) held.m_41640_(living, this);
            this.m_36399_(0.1F);
        }
    }

    public boolean m_36319_() {
        ItemStack chest = this.m_6844_(EquipmentSlot.CHEST);
        // Water and levitation do not block gliding here as they do in Minecraft.
        if (this.m_20096_() || this.fallFlying || !chest.m_41720_().canElytraFly(chest, this)) return false;
        this.m_36320_();
        return true;
    }
    public void m_36320_() { this.fallFlying = true; }

    public boolean canUseGameMasterBlocks() { return this.abilities.f_35937_ && this.m_8088_() >= 2; }
    public boolean mayBuild() { return this.abilities.f_35938_; }
    /**
     * Adventure-mode placement tags on the stack are ignored, unlike in Minecraft.
     */
    public boolean mayUseItemAt(BlockPos pos, Direction facing, ItemStack stack) { return this.abilities.f_35938_; }
    public boolean hasCorrectToolForDrops(BlockState state) { return !state.m_60834_() || this.inventory.m_36056_().m_41735_(state); }
    @Override public float getSpeed() { return (float) this.m_21133_(Attributes.f_22279_); }
    @Override public float getFlyingSpeed() {
        if (this.abilities.f_35935_) return this.m_20142_() ? this.abilities.m_35942_() * 2.0F : this.abilities.m_35942_();
        return this.m_20142_() ? 0.026F : 0.02F;
    }

    public void m_6756_(int xp) {
        this.f_36080_ += (float) xp / (float) this.m_36323_();
        this.f_36079_ = (int) Math.max(0L, Math.min((long) this.f_36079_ + xp, Integer.MAX_VALUE));
        while (this.f_36080_ < 0.0F) {
            float f = this.f_36080_ * this.m_36323_();
            if (this.f_36078_ > 0) { this.m_6749_(-1); this.f_36080_ = 1.0F + f / this.m_36323_(); }
            else { this.m_6749_(-1); this.f_36080_ = 0.0F; }
        }
        while (this.f_36080_ >= 1.0F) {
            this.f_36080_ = (this.f_36080_ - 1.0F) * this.m_36323_();
            this.m_6749_(1);
            this.f_36080_ /= this.m_36323_();
        }
    }
    public void m_6749_(int levels) {
        this.f_36078_ += levels;
        if (this.f_36078_ < 0) { this.f_36078_ = 0; this.f_36080_ = 0.0F; this.f_36079_ = 0; }
    }
    public int m_36323_() {
        return this.f_36078_ >= 30 ? 112 + (this.f_36078_ - 30) * 9 : (this.f_36078_ >= 15 ? 37 + (this.f_36078_ - 15) * 5 : 7 + this.f_36078_ * 2);
    }
    public float m_36336_() { return (float) this.m_21133_(Attributes.f_22286_); }

    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) return inventory.m_36056_();
        if (slot == EquipmentSlot.OFFHAND) return inventory.f_35976_.get(0);
        return inventory.f_35975_.get(slot.m_20749_());
    }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.f_35976_.set(0, stack);
        else inventory.f_35975_.set(slot.m_20749_(), stack);
    }
    @Override public Iterable<ItemStack> m_6168_() { return inventory.f_35975_; }
}
