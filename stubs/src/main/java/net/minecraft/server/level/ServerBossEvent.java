// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerBossEvent (stubs/): a boss bar and the players who see it.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;


public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }

    public void m_7706_() { players.clear(); }
    public void m_8321_(boolean visible) { this.visible = visible; }
}
