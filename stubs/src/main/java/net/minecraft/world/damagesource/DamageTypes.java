// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageTypes (stubs/): the vanilla damage type keys the mod and host use.
package net.minecraft.world.damagesource;

import java.util.function.BiConsumer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface DamageTypes {
    ResourceKey<DamageType> f_268468_ = key("on_fire");
    ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
    ResourceKey<DamageType> f_268612_ = key("in_wall");
    ResourceKey<DamageType> f_268722_ = key("drown");
    ResourceKey<DamageType> f_268576_ = key("starve");
    ResourceKey<DamageType> f_268671_ = key("fall");
    ResourceKey<DamageType> f_268515_ = key("generic");
    ResourceKey<DamageType> f_268731_ = key("magic");
    ResourceKey<DamageType> f_286979_ = key("generic_kill");
    ResourceKey<DamageType> f_268566_ = key("mob_attack");
    ResourceKey<DamageType> f_268464_ = key("player_attack");
    ResourceKey<DamageType> f_268565_ = key("explosion");
    ResourceKey<DamageType> f_268448_ = key("player_explosion");

    private static ResourceKey<DamageType> key(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id)); }

    /**
     * The stub's types have only a message id and exhaustion, without Minecraft's scaling and
     * effects, and only these thirteen are registered.
     */
    static void bootstrap(BiConsumer<ResourceKey<DamageType>, DamageType> context) {
        context.accept(f_268468_, new DamageType("onFire", 0.0F));
        context.accept(f_268450_, new DamageType("lightningBolt", 0.1F));
        context.accept(f_268612_, new DamageType("inWall", 0.0F));
        context.accept(f_268722_, new DamageType("drown", 0.0F));
        context.accept(f_268576_, new DamageType("starve", 0.0F));
        context.accept(f_268671_, new DamageType("fall", 0.0F));
        context.accept(f_268515_, new DamageType("generic", 0.0F));
        context.accept(f_268731_, new DamageType("magic", 0.0F));
        context.accept(f_286979_, new DamageType("genericKill", 0.0F));
        context.accept(f_268566_, new DamageType("mob", 0.1F));
        context.accept(f_268464_, new DamageType("player", 0.1F));
        context.accept(f_268565_, new DamageType("explosion", 0.1F));
        context.accept(f_268448_, new DamageType("explosion.player", 0.1F));
    }
}
