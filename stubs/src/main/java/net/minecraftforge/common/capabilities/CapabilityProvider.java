// Stand-in for Forge 47's net.minecraftforge.common.capabilities.CapabilityProvider (stubs/): gathers the providers mods attach (AttachCapabilitiesEvent on the Forge bus), answers getCapability from them, saves/loads the serializable ones.
package net.minecraftforge.common.capabilities;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps.putAll(event.getCapabilities());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (!valid) return LazyOptional.empty();
        for (ICapabilityProvider p : caps.values()) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r != null && r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }

    /**
     * Forge's version also runs the invalidation listeners added during attachment, while this
     * stub only blocks lookups.
     */
    public void invalidateCaps() { valid = false; }

    public void reviveCaps() { valid = true; }

    @Nullable
    protected final CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        boolean any = false;
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet())
            if (e.getValue() instanceof INBTSerializable<?> s) {
                tag.m_128365_(e.getKey().toString(), s.serializeNBT());
                any = true;
            }
        return any ? tag : null;
    }

    @SuppressWarnings("unchecked")
    protected final void deserializeCaps(CompoundTag tag) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet()) {
            Tag t = tag.m_128423_(e.getKey().toString());
            if (t != null && e.getValue() instanceof INBTSerializable<?> s) ((INBTSerializable<Tag>) s).deserializeNBT(t);
        }
    }
}
