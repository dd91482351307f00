// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.PlayerModelPart (stubs/).
package net.minecraft.world.entity.player;

public enum PlayerModelPart {
    CAPE(0), JACKET(1), LEFT_SLEEVE(2), RIGHT_SLEEVE(3), LEFT_PANTS_LEG(4), RIGHT_PANTS_LEG(5), HAT(6);

    private final int mask;
    PlayerModelPart(int bit) { this.mask = 1 << bit; }
    public int m_36445_() { return mask; }
}
