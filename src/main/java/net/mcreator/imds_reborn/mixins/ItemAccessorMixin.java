/*
 * Reads Item's base attack damage and base attack speed UUID constants through generated getters,
 * so callers can match modifiers that carry those ids.
 */
package net.mcreator.imds_reborn.mixins;

import java.util.UUID;

import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Item.class)
public interface ItemAccessorMixin {
    @Accessor("BASE_ATTACK_DAMAGE_UUID")
    UUID getAttackDamageUUID();

    @Accessor("BASE_ATTACK_SPEED_UUID")
    UUID getAttackSpdUUID();
}
