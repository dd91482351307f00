/*
 * Registers the instakill and insanity enchantments under the imds_reborn namespace, using the
 * same deferred pattern as the blocks. The constructors run during registration, and the fields
 * give later access to the registered instances.
 */
package net.mcreator.imds_reborn.init;

import net.mcreator.imds_reborn.enchantment.InsanityEnchantment;
import net.mcreator.imds_reborn.enchantment.InstakillEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImdsRebornModEnchantments {
    public static final DeferredRegister<Enchantment> REGISTRY;
    public static final RegistryObject<Enchantment> INSTAKILL;
    public static final RegistryObject<Enchantment> INSANITY;

    static {
        REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "imds_reborn");
        INSTAKILL = ImdsRebornModEnchantments.REGISTRY.register("instakill", InstakillEnchantment::new);
        // InsanityEnchantment::new fits a Supplier through its varargs constructor, so the
        // enchantment is built with an empty slot array.
        INSANITY = ImdsRebornModEnchantments.REGISTRY.register("insanity", InsanityEnchantment::new);
    }
}
