// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Style (stubs/): colour, bold and italic of a text, immutable.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null, null, null);

    private final TextColor color;
    private final Boolean bold;
    private final Boolean italic;

    private Style(TextColor color, Boolean bold, Boolean italic) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
    }

    public Style m_131148_(TextColor color) { return new Style(color, bold, italic); }

    public Style m_178520_(int rgb) { return m_131148_(TextColor.m_131266_(rgb)); }

    public Style m_131140_(ChatFormatting formatting) { return m_131148_(formatting == null ? null : TextColor.m_131270_(formatting)); }

    public Style m_131136_(Boolean bold) { return new Style(color, bold, italic); }

    public Style m_131155_(Boolean italic) { return new Style(color, bold, italic); }

    public Style m_131157_(ChatFormatting formatting) {
        return switch (formatting) {
            case BOLD -> m_131136_(true);
            case ITALIC -> m_131155_(true);
            case RESET -> f_131099_;
            default -> formatting.m_126664_() ? m_131140_(formatting) : this;
        };
    }

    @Override
    public String toString() { return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + "}"; }
}
