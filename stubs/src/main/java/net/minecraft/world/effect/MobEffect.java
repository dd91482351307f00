// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffect (stubs/): category, colour, attribute modifiers, per-tick action.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    public MobEffectCategory m_19483_() { return category; }
    public boolean m_8093_() { return false; }

    public void m_6742_(LivingEntity entity, int amplifier) {}
    public boolean m_6584_(int duration, int amplifier) { return false; }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation op) {
        // The stub names the modifier with the effect's toString, where Minecraft uses its
        // description id.
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this.toString(), amount, op));
        return this;
    }
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((attribute, mod) -> {
            // Unlike Minecraft, which skips attributes the entity does not have, this stub does
            // not check for a null instance.
            AttributeInstance inst = map.m_22146_(attribute);
            inst.m_22130_(mod);
            inst.m_22125_(new AttributeModifier(mod.m_22209_(), mod.m_22214_() + " " + amplifier, mod.m_22218_() * (amplifier + 1), mod.m_22217_()));
        });
    }
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((attribute, mod) -> map.m_22146_(attribute).m_22130_(mod));
    }
}
