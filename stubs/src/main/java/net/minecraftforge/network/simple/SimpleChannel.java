// Stand-in for Forge 47's net.minecraftforge.network.simple.SimpleChannel (stubs/): registered message types; a sent message is encoded, decoded and handed to its handler in-process, as the receiving side (the client for a player, the server otherwise); a player's message reaches the host's one client only when the client plays that player, and the client's message reaches the server from the server player it plays.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        for (Message<?> m : messages.values())
            if (m.index == index) throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
        messages.put(messageType, new Message<>(index, encoder, decoder, messageConsumer));
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (target.player() != null) {
            LocalPlayer client = Minecraft.m_91087_().f_91074_;
            if (client == null || !client.m_20148_().equals(target.player().m_20148_())) return;
        }
        deliver(target.direction(), null, message);
    }

    public <M> void sendToServer(M message) {
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        MinecraftServer server = MinecraftServer.current();
        if (client == null || server == null) return;
        for (ServerPlayer sender : server.m_6846_().m_11314_())
            if (sender.m_20148_().equals(client.m_20148_())) {
                deliver(NetworkDirection.PLAY_TO_SERVER, sender, message);
                return;
            }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(NetworkDirection direction, ServerPlayer sender, M message) {
        Message<M> m = (Message<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(message, buf);
        M received = m.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        m.handler.accept(received, () -> context);
    }
}
