// Stand-in for Avaritia's committee.nova.mods.avaritia.init.registry.ModDamageTypes (stubs/mods): its infinity damage type, which Avaritia's data pack registers.
package committee.nova.mods.avaritia.init.registry;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageType;

/**
 * Loading this class registers the infinity damage type in the running server; in Avaritia, its
 * data pack does that.
 */
public class ModDamageTypes {
    public static final ResourceKey<DamageType> INFINITY = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("avaritia", "infinity"));

    static {
        ((MappedRegistry<DamageType>) MinecraftServer.current().m_206579_().m_175515_(Registries.f_268580_)).register(INFINITY, new DamageType("infinity", 0.1F));
    }
}
