// Stand-in for Minecraft 1.20.1's net.minecraft.util.Mth (stubs/): math helpers.
package net.minecraft.util;

public class Mth {
    public static double m_216263_(RandomSource random, double min, double max) {
        return min >= max ? min : random.m_188500_() * (max - min) + min;
    }

    public static int m_14169_(float hue, float saturation, float value) {
        int sector = (int) (hue * 6.0F) % 6;
        float f = hue * 6.0F - sector;
        float p = value * (1.0F - saturation);
        float q = value * (1.0F - f * saturation);
        float t = value * (1.0F - (1.0F - f) * saturation);
        float[] rgb = switch (sector) {
            case 0 -> new float[] {value, t, p};
            case 1 -> new float[] {q, value, p};
            case 2 -> new float[] {p, value, t};
            case 3 -> new float[] {p, q, value};
            case 4 -> new float[] {t, p, value};
            // Takes sector 5 and also any out-of-range sector, such as one from a negative hue;
            // Minecraft throws for the latter instead.
            default -> new float[] {value, p, q};
        };
        int r = Math.max(0, Math.min(255, (int) (rgb[0] * 255.0F)));
        int g = Math.max(0, Math.min(255, (int) (rgb[1] * 255.0F)));
        int b = Math.max(0, Math.min(255, (int) (rgb[2] * 255.0F)));
        return r << 16 | g << 8 | b;
    }
}
