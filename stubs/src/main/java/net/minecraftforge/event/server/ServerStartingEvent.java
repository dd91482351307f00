// Stand-in for Forge 47's net.minecraftforge.event.server.ServerStartingEvent (stubs/): posted before the server's levels tick for the first time.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStartingEvent extends ServerLifecycleEvent {
    public ServerStartingEvent(MinecraftServer server) { super(server); }
}
