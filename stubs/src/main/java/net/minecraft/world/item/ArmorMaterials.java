// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ArmorMaterials (stubs/): the vanilla armour material the host uses (diamond).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public enum ArmorMaterials implements ArmorMaterial {
    DIAMOND("diamond", 33, new int[] {3, 8, 6, 3}, 10, "item.armor.equip_diamond", 2.0F, 0.0F);

    private static final int[] HEALTH_PER_TYPE = {11, 16, 15, 13};
    private final String name, sound;
    private final int durabilityMultiplier, enchantmentValue;
    private final int[] protection;
    private final float toughness, knockbackResistance;

    ArmorMaterials(String name, int durabilityMultiplier, int[] protection, int enchantmentValue, String sound, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    public int m_266425_(ArmorItem.Type type) { return HEALTH_PER_TYPE[type.ordinal()] * durabilityMultiplier; }
    public int m_7366_(ArmorItem.Type type) { return protection[type.ordinal()]; }
    public int m_6646_() { return enchantmentValue; }
    /**
     * Minecraft's material holds a fixed sound event. This stub instead looks the sound up in the
     * Forge registry by id on each call.
     */
    public SoundEvent m_7344_() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)); }
    public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42415_); }
    public String m_6082_() { return name; }
    public float m_6651_() { return toughness; }
    public float m_6649_() { return knockbackResistance; }
}
