// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSourceStack (stubs/): who runs a command, where, with what permission; feedback goes to its CommandSource.
package net.minecraft.commands;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.*;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
    private static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(
            new LiteralMessage("A player is required to run this command here"));

    private final CommandSource source;
    private final Vec3 worldPosition;
    private final Vec2 rotation;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    @Nullable private final Entity entity;

    public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName,
                              Component displayName, MinecraftServer server, @Nullable Entity entity) {
        this.source = source;
        this.worldPosition = worldPosition;
        this.rotation = rotation;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    public CommandSourceStack m_81329_(Entity entity) {
        if (this.entity == entity) return this;
        Component name = entity.m_7755_();
        return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, name.m_130674_(), name, server, entity);
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public Vec3 m_81371_() { return worldPosition; }

    public MinecraftServer m_81377_() { return server; }

    @Nullable
    public Entity m_81373_() { return entity; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw ERROR_NOT_PLAYER.create();
    }

    /**
     * allowLogging is ignored; Minecraft also relays such feedback to other operators when it is
     * true.
     */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        if (source.m_6999_()) source.m_213846_(message.get());
    }

    public void m_81352_(Component message) {
        if (source.m_7028_()) source.m_213846_(Component.m_237119_().m_7220_(message).m_130940_(ChatFormatting.RED));
    }
}
