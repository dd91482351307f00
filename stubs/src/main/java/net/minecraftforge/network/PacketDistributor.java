// Stand-in for Forge 47's net.minecraftforge.network.PacketDistributor (stubs/): where a message goes (a player's client).
package net.minecraftforge.network;

import java.util.function.*;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    /**
     * Only PLAYER exists here; Forge also offers ALL, SERVER, NEAR and more.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

    public PacketTarget with(Supplier<T> input) {
        T value = input.get();
        return new PacketTarget(direction, value instanceof ServerPlayer p ? p : null);
    }

    public record PacketTarget(NetworkDirection direction, @Nullable ServerPlayer player) {}
}
