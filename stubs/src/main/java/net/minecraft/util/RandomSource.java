// Stand-in for Minecraft 1.20.1's net.minecraft.util.RandomSource (stubs/): random numbers from a java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * The stub has only these three generator methods and wraps a java.util.Random.
 */
public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public double m_188500_() { return random.nextDouble(); }
            @Override public float m_188501_() { return random.nextFloat(); }
            @Override public int m_188503_(int bound) { return random.nextInt(bound); }
        };
    }

    double m_188500_();

    float m_188501_();

    int m_188503_(int bound);
}
