/*
 * A Forge event handler that acts only on stacks hasKillEnch accepts and only for the main-hand
 * slot, where it replaces every f_22283_ modifier with a single positive-infinity addition.
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.mixins.ItemAccessorMixin;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KillItemAttributeProcedure {
    @SubscribeEvent
    public static void addAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack itemstack = event.getItemStack();
        if (!ImdsUtilProcedure.hasKillEnch(itemstack)) return;

        if (event.getSlotType() != EquipmentSlot.MAINHAND) return;
        // Removing first leaves the added modifier as the only one for that attribute, so it is
        // not combined with the item's own.
        event.removeAttribute(Attributes.f_22283_);
        // The UUID comes from the item through the ItemAccessorMixin cast, so every stack of the
        // same item shares it; the cast needs the item's class to implement that interface.
        event.addModifier(Attributes.f_22283_, new AttributeModifier(
                ((ItemAccessorMixin) itemstack.m_41720_()).getAttackSpdUUID(),
                "Tool modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION
        ));
    }
}
