// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent (stubs/): a component whose style and siblings can change.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text) { this.text = text; }

    @Override public String contents() { return text; }

    @Override public Style m_7383_() { return style; }

    @Override public List<Component> m_7360_() { return siblings; }

    public MutableComponent m_6270_(Style style) { this.style = style; return this; }

    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

    /**
     * Replaces the style outright; the game merges the given style over the current one.
     */
    public MutableComponent m_130948_(Style style) { return m_6270_(style); }

    public MutableComponent m_130940_(ChatFormatting formatting) { return m_6270_(style.m_131157_(formatting)); }

    @Override
    public String toString() { return "Component{'" + text + "', " + style + (siblings.isEmpty() ? "" : ", siblings=" + siblings) + "}"; }
}
