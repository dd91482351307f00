/*
 * Makes stacks whose item implements IStackImds behave as unbreakable: durability loss is
 * cancelled, damage reads as 0, writes are dropped and the bar is hidden. Durability loss is also
 * cancelled for any stack damaged while an invulnerable entity holds it, whatever its item. Each
 * hook runs at HEAD and leaves other stacks to vanilla.
 */
package net.mcreator.imds_reborn.mixins;

import java.util.function.Consumer;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.IStackImds;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {

    /**
     * Cancelling at HEAD skips the whole damage path, including the onBreak callback. Either
     * condition is enough, so an invulnerable wielder protects ordinary items too.
     */
    @Inject(method = "hurtAndBreak", at = @At("HEAD"), cancellable = true)
    private void imds_hurtAndBreak(int dmg, LivingEntity entity, Consumer<LivingEntity> onBreak, CallbackInfo ci) {
        ItemStack stack = (ItemStack) (Object) this;
        Item item = stack.m_41720_();
        if (((IEntityImds) entity).imds$isInvulnerable() || item instanceof IStackImds) {
            ci.cancel();
        }
    }

    /**
     * Forcing 0 means anything deriving remaining durability from the damage value sees a full
     * item, even if the stored number is higher.
     */
    @Inject(method = "getDamageValue", at = @At("HEAD"), cancellable = true)
    private void imds_getDamage(CallbackInfoReturnable<Integer> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        Item item = stack.m_41720_();
        if (item instanceof IStackImds) {
            cir.setReturnValue(0);
        }
    }

    /**
     * Writes are discarded, so wear or repair code cannot change the stored damage of these
     * stacks.
     */
    @Inject(method = "setDamageValue", at = @At("HEAD"), cancellable = true)
    private void imds_setDamage(int damage, CallbackInfo ci) {
        ItemStack stack = (ItemStack) (Object) this;
        Item item = stack.m_41720_();
        if (item instanceof IStackImds) {
            ci.cancel();
        }
    }

    /**
     * Forced true for these items. Together with isDamaged false and damage 0, the item counts as
     * damageable yet never damaged.
     */
    @Inject(method = "isDamageableItem", at = @At("HEAD"), cancellable = true)
    private void imds_isDamageable(CallbackInfoReturnable<Boolean> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        Item item = stack.m_41720_();
        if (item instanceof IStackImds) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "isDamaged", at = @At("HEAD"), cancellable = true)
    private void imds_isDamaged(CallbackInfoReturnable<Boolean> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        Item item = stack.m_41720_();
        if (item instanceof IStackImds) {
            cir.setReturnValue(false);
        }
    }

    /**
     * Hiding the bar keeps the display consistent with the zero damage reported above.
     */
    @Inject(method = "isBarVisible", at = @At("HEAD"), cancellable = true)
    private void imds_isBarVisible(CallbackInfoReturnable<Boolean> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        Item item = stack.m_41720_();
        if (item instanceof IStackImds) {
            cir.setReturnValue(false);
        }
    }
}
