// Stand-in for Forge 47's net.minecraftforge.network.NetworkRegistry (stubs/): makes the mod's channels.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
                                                 Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        if (!clientAcceptedVersions.test(networkProtocolVersion.get()) || !serverAcceptedVersions.test(networkProtocolVersion.get()))
            throw new IllegalStateException("Channel " + name + " rejects its own protocol version");
        // Duplicate channel names pass in this stub; Forge throws for a name already registered.
        return new SimpleChannel(name);
    }
}
