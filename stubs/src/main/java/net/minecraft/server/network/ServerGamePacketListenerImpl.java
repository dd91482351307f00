// Stand-in for Minecraft 1.20.1's net.minecraft.server.network.ServerGamePacketListenerImpl (stubs/): a player's connection. Sent packets are kept in a list; a disconnect is marked with its reason and logs the player out.
package net.minecraft.server.network;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;



public class ServerGamePacketListenerImpl implements ServerGamePacketListener {
    private final MinecraftServer server;
    public ServerPlayer f_9743_;
    /**
     * The stub keeps sent packets in this list and sends nothing over a network.
     */
    public final List<Packet<?>> sentPackets = new ArrayList<>();
    private boolean disconnected;
    @Nullable private Component disconnectReason;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.f_9743_ = player;
        player.f_8906_ = this;
    }

    public boolean isDisconnected() { return disconnected; }
    @Nullable public Component getDisconnectReason() { return disconnectReason; }

    public void m_9829_(Packet<?> packet) { if (!disconnected) sentPackets.add(packet); }

    /**
     * Unlike Minecraft, which closes the network connection and logs the player out when the
     * connection drops, this stub only records the reason and logs the player out at once.
     */
    public void m_9942_(Component reason) {
        if (disconnected) return;
        m_9829_(new ClientboundDisconnectPacket(reason));
        disconnected = true;
        disconnectReason = reason;
        server.m_6846_().m_11286_(f_9743_);
        server.m_6846_().m_240416_(Component.m_237113_(f_9743_.m_6302_() + " left the game").m_130940_(ChatFormatting.YELLOW), false);
    }

    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        f_9743_.m_7678_(x, y, z, yRot, xRot);
        m_9829_(new ClientboundPlayerPositionPacket(x, y, z, yRot, xRot));
    }

    public void handleSetCreativeModeSlot(ServerboundSetCreativeModeSlotPacket packet) {
        if (!f_9743_.f_8941_.m_9295_()) return;
        int slot = packet.slotNum();
        ItemStack stack = packet.itemStack();
        boolean validItem = stack.m_41619_() || stack.m_41613_() <= 64;
        if (slot >= 5 && slot <= 45 && validItem) f_9743_.m_150109_().m_6836_(menuSlotToInventory(slot), stack);
        else if (slot < 0 && validItem && !stack.m_41619_()) f_9743_.m_36176_(stack, true);
    }
    private static int menuSlotToInventory(int slot) {
        if (slot >= 36) return slot == 45 ? 40 : slot - 36;
        if (slot >= 9) return slot;
        return 44 - slot;
    }

    public void chat(String message) {
        if (message.startsWith("/")) {
            server.m_129892_().performPrefixedCommand(createCommandSourceStack(), message);
            return;
        }
        ServerChatEvent event = new ServerChatEvent(f_9743_, message, Component.m_237113_(message));
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        server.m_6846_().broadcastChatMessage(f_9743_, event.getMessage());
    }

    private CommandSourceStack createCommandSourceStack() {
        ServerPlayer p = f_9743_;
        CommandSource feedback = new CommandSource() {
            @Override public void m_213846_(Component message) { p.m_213846_(message); }
            @Override public boolean m_6999_() { return true; }
            @Override public boolean m_7028_() { return true; }
            @Override public boolean m_6102_() { return true; }
        };
        return new CommandSourceStack(feedback, p.m_20182_(), new Vec2(p.m_146909_(), p.m_146908_()), p.m_284548_(), p.m_8088_(),
                p.m_6302_(), p.m_7755_(), server, p);
    }
}
