// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component (stubs/): a text with a style and appended siblings.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import java.util.List;

public interface Component extends Message {
    Style m_7383_();

    List<Component> m_7360_();

    String contents();

    default String m_130674_() {
        StringBuilder sb = new StringBuilder(contents());
        for (Component sibling : m_7360_()) sb.append(sibling.m_130674_());
        return sb.toString();
    }

    @Override
    default String getString() { return m_130674_(); }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    /**
     * Keeps the key as literal text; the game translates it when read.
     */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    static MutableComponent m_237119_() { return new MutableComponent(""); }
}
