// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffects (stubs/): the effects the mod and the host use, registered as minecraft:*.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers a handful of vanilla effects with their vanilla colours and attribute modifiers, and
 * overrides tick timing and the per-tick action only for instant health, regeneration, poison and
 * saturation. Unlike vanilla, instant health here always heals 4 << amplifier, even on undead,
 * which vanilla damages instead.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751)
            .m_19472_(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final MobEffect f_19598_ = register("haste", new MobEffect(MobEffectCategory.BENEFICIAL, 14270531));
    public static final MobEffect f_19599_ = register("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 4866583));
    public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 9643043)
            .m_19472_(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, AttributeModifier.Operation.ADDITION));
    public static final MobEffect f_19601_ = register("instant_health", new MobEffect(MobEffectCategory.BENEFICIAL, 16262179) {
        @Override public boolean m_8093_() { return true; }
        @Override public boolean m_6584_(int duration, int amplifier) { return duration >= 1; }
        @Override public void m_6742_(LivingEntity e, int amp) { e.m_5634_(Math.max(4 << amp, 0)); }
    });
    public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {
        @Override public boolean m_6584_(int duration, int amplifier) { int k = 50 >> amplifier; return k <= 0 || duration % k == 0; }
        @Override public void m_6742_(LivingEntity e, int amp) { if (e.m_21223_() < e.m_21233_()) e.m_5634_(1.0F); }
    });
    public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 10044730));
    public static final MobEffect f_19607_ = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 14981690));
    public static final MobEffect f_19608_ = register("water_breathing", new MobEffect(MobEffectCategory.BENEFICIAL, 3035801));
    public static final MobEffect f_19611_ = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 2039713));
    public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376)
            .m_19472_(Attributes.f_22281_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, AttributeModifier.Operation.ADDITION));
    public static final MobEffect f_19614_ = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 5149489) {
        @Override public boolean m_6584_(int duration, int amplifier) { int k = 25 >> amplifier; return k <= 0 || duration % k == 0; }
        @Override public void m_6742_(LivingEntity e, int amp) { if (e.m_21223_() > 1.0F) e.m_6469_(e.m_269291_().m_269251_(), 1.0F); }
    });
    public static final MobEffect f_19618_ = register("saturation", new MobEffect(MobEffectCategory.BENEFICIAL, 16262179) {
        @Override public boolean m_8093_() { return true; }
        @Override public boolean m_6584_(int duration, int amplifier) { return duration >= 1; }
        @Override public void m_6742_(LivingEntity e, int amp) {
            if (!e.m_9236_().m_5776_() && e instanceof Player p) p.getFoodData().m_38707_(amp + 1, 1.0F);
        }
    });
    public static final MobEffect f_19619_ = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 9740385));

    private static MobEffect register(String id, MobEffect effect) {
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(id), effect);
        return effect;
    }
}
