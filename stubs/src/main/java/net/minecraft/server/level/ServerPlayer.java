// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer (stubs/): a player on the server with its connection and game mode.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_;
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_;
    /**
     * Fixed at 4 for every player; the game asks the server for the permission level of the
     * player's profile.
     */
    private int permissionLevel = 4;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
        this.f_8941_ = new ServerPlayerGameMode(this);
    }

    public ServerLevel m_284548_() { return (ServerLevel) this.m_9236_(); }
    @Override public int m_8088_() { return permissionLevel; }

    public void m_240418_(Component message, boolean overlay) {
        if (this.f_8906_ != null) this.f_8906_.m_9829_(new ClientboundSystemChatPacket(message, overlay));
    }
    public void m_213846_(Component message) { this.m_240418_(message, false); }
    @Override public void m_5661_(Component message, boolean actionBar) { this.m_240418_(message, actionBar); }

    public boolean m_143403_(GameType gameType) {
        if (!this.f_8941_.m_143473_(gameType)) return false;
        this.m_6885_();
        return true;
    }

    @Override
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        Entity killer = source.m_7639_();
        // The message is plain English text; the game builds a translatable one from the combat
        // tracker and may broadcast it in chat.
        Component message = Component.m_237113_(killer == null || killer == this
                ? this.m_6302_() + " died" : this.m_6302_() + " was slain by " + killer.m_7755_().m_130674_());
        if (this.f_8906_ != null) this.f_8906_.m_9829_(new ClientboundPlayerCombatKillPacket(this.m_19879_(), message));
        this.onDeath(source);
    }

    public void indicateDamage(double x, double z) {
        this.f_20918_ = (float) (Math.atan2(z, x) * (180F / Math.PI) - this.m_146908_());
        if (this.f_8906_ != null) this.f_8906_.m_9829_(new ClientboundHurtAnimationPacket(this.m_19879_(), this.f_20918_));
    }

    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        if (keepEverything) {
            this.m_150109_().m_36006_(that.m_150109_());
            this.m_21153_(that.m_21223_());
            this.foodData = that.foodData;
            this.f_36078_ = that.f_36078_;
            this.f_36079_ = that.f_36079_;
            this.f_36080_ = that.f_36080_;
        }
        this.modelCustomisation = that.modelCustomisation;
        this.permissionLevel = that.permissionLevel;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != this.m_9236_() && this.m_5489_(level) == null) return;
        this.m_7678_(x, y, z, yRot, xRot);
        if (this.f_8906_ != null) this.f_8906_.m_9774_(x, y, z, yRot, xRot);
    }

}
