// Stand-in for Minecraft 1.20.1's net.minecraft.server.players.PlayerList (stubs/): the players on the server; join, log out, respawn and server-wide messages.
package net.minecraft.server.players;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;



public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> m_11314_() { return players; }

    public void placeNewPlayer(ServerPlayer player) {
        new ServerGamePacketListenerImpl(server, player);
        ServerLevel level = player.m_284548_();
        BlockPos spawn = level.m_220360_();
        // Unlike Minecraft, which uses the player's saved position, this stub always puts a
        // joining player at the centre of the level's spawn block.
        player.m_7678_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, 0, 0);
        players.add(player);
        level.m_8834_(player);
        m_240416_(Component.m_237113_(player.m_6302_() + " joined the game").m_130940_(ChatFormatting.YELLOW), false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void m_11286_(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        players.remove(player);
    }

    public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
        players.remove(old);
        old.m_142687_(Entity.RemovalReason.DISCARDED);
        ServerLevel level = server.m_129783_();
        ServerPlayer player = new ServerPlayer(server, level, old.m_6302_());
        player.f_8906_ = old.f_8906_;
        if (player.f_8906_ != null) player.f_8906_.f_9743_ = player;
        player.restoreFrom(old, keepEverything);
        player.f_8941_.m_143473_(old.f_8941_.m_9290_());
        // Unlike Minecraft, which uses the player's own respawn point when there is one, this stub
        // always respawns at the level's spawn.
        BlockPos spawn = level.m_220360_();
        player.m_7678_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, 0, 0);
        level.m_8845_(player);
        players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
        return player;
    }

    public void m_240416_(Component message, boolean overlay) {
        server.m_213846_(message);
        for (ServerPlayer p : new ArrayList<>(players)) p.m_240418_(message, overlay);
    }

    public void broadcastChatMessage(ServerPlayer sender, Component message) {
        Component shown = Component.m_237113_("<" + sender.m_6302_() + "> ").m_7220_(message);
        server.m_213846_(shown);
        for (ServerPlayer p : new ArrayList<>(players)) if (p.f_8906_ != null) p.f_8906_.m_9829_(new ClientboundPlayerChatPacket(sender.m_20148_(), shown));
    }

    public void m_11302_() {
        for (ServerPlayer p : new ArrayList<>(players)) if (p.f_8906_ != null) p.f_8906_.m_9942_(Component.m_237113_("Server closed"));
    }
}
