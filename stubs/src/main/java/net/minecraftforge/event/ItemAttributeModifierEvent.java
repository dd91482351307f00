// Stand-in for Forge 47's net.minecraftforge.event.ItemAttributeModifierEvent (stubs/): posted when a stack's attribute modifiers for a slot are asked for; listeners add or remove modifiers.
package net.minecraftforge.event;

import com.google.common.collect.*;
import java.util.Collection;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final EquipmentSlot slotType;
    private final Multimap<Attribute, AttributeModifier> originalModifiers;
    private Multimap<Attribute, AttributeModifier> modifiers;

    public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType, Multimap<Attribute, AttributeModifier> modifiers) {
        this.stack = stack;
        this.slotType = slotType;
        this.originalModifiers = modifiers;
    }

    private Multimap<Attribute, AttributeModifier> mutable() {
        // Forge copies the modifiers into a HashMultimap, whose order is unspecified, while this
        // stub keeps insertion order, so iteration order seen here says nothing about Forge.
        if (modifiers == null) modifiers = LinkedHashMultimap.create(originalModifiers);
        return modifiers;
    }

    public Multimap<Attribute, AttributeModifier> getModifiers() {
        return Multimaps.unmodifiableMultimap(modifiers == null ? originalModifiers : modifiers);
    }

    public boolean addModifier(Attribute attribute, AttributeModifier modifier) { return mutable().put(attribute, modifier); }
    public Collection<AttributeModifier> removeAttribute(Attribute attribute) { return mutable().removeAll(attribute); }
    public EquipmentSlot getSlotType() { return slotType; }
    public ItemStack getItemStack() { return stack; }
}
