// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.gameevent.GameEvent (stubs/): a named vibration.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157794_ = new GameEvent("block_destroy", 16);
    public static final GameEvent f_223706_ = new GameEvent("entity_damage", 16);
    public static final GameEvent f_223707_ = new GameEvent("entity_die", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) { this.name = name; this.notificationRadius = notificationRadius; }
    @Override public String toString() { return "Game Event{ " + name + " , " + notificationRadius + "}"; }
}
