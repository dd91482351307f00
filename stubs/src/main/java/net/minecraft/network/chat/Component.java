// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component (stubs/): a text with a style and appended siblings.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import java.util.List;

public interface Component extends Message {
    /** getStyle */
    Style m_7383_();

    /** getSiblings */
    List<Component> m_7360_();

    /** The own text of this component, without siblings (its contents). */
    String contents();

    /** getString: own text followed by every sibling's text. */
    default String m_130674_() {
        StringBuilder sb = new StringBuilder(contents());
        for (Component sibling : m_7360_()) sb.append(sibling.m_130674_());
        return sb.toString();
    }

    @Override
    default String getString() { return m_130674_(); }

    /** literal */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    /** translatable: no language is loaded on the host, so the key is the text. */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    /** empty */
    static MutableComponent m_237119_() { return new MutableComponent(""); }
}
