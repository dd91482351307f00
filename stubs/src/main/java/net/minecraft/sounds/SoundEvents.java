// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvents (stubs/): the vanilla sounds the mod plays, registered into ForgeRegistries.SOUND_EVENTS.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11910_ = register("entity.generic.death");

    static {
        // Only these few vanilla sounds exist in this stub, and only one of them has a field,
        // unlike Minecraft, which defines a field for each sound.
        register("entity.generic.explode");
        register("entity.player.attack.sweep");
        register("block.enchantment_table.use");
        register("item.armor.equip_netherite");
        register("item.armor.equip_diamond");
    }

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
