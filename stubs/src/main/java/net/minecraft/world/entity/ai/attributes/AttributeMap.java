// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeMap (stubs/): one instance per attribute, made on first use.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import com.google.common.collect.Multimap;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    /**
     * This creates an instance for any attribute on first use, whereas Minecraft returns null for
     * an attribute the entity's supplier does not define.
     */
    public AttributeInstance m_22146_(Attribute attribute) { return instances.computeIfAbsent(attribute, AttributeInstance::new); }
    public double m_22181_(Attribute attribute) { return m_22146_(attribute).m_22135_(); }

    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, mod) -> { AttributeInstance inst = m_22146_(attribute); inst.m_22130_(mod); inst.m_22118_(mod); });
    }
    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, mod) -> m_22146_(attribute).m_22130_(mod));
    }
}
