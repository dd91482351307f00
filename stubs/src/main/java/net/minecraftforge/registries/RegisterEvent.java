// Stand-in for Forge 47's net.minecraftforge.registries.RegisterEvent (stubs/): fired on each mod bus once per registry.
package net.minecraftforge.registries;

import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, ForgeRegistry<?> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registryKey; }

    /**
     * Forge's RegisterEvent also offers register(key, name, supplier), which this stub does not.
     */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (!registryKey.equals(key)) return;
        ForgeRegistry<T> r = (ForgeRegistry<T>) registry;
        consumer.accept(new RegisterHelper<T>() {
            @Override public void register(String name, T value) { r.register(name, value); }
            @Override public void register(ResourceLocation name, T value) { r.register(name, value); }
        });
    }

    public interface RegisterHelper<T> {
        void register(String name, T value);

        void register(ResourceLocation name, T value);
    }
}
