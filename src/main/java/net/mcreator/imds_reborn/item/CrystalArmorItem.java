/*
 * Defines a four-piece armour set whose pieces each get their own anonymous ArmorMaterial built in
 * the abstract base constructor, with one INFINITY_CRYSTAL stack as its ingredient. It adds no
 * attribute modifiers and calls no procedures; each nested class only picks a type, texture and
 * Forge hooks. Only the helmet and boots act in m_6883_, and only when a Player's m_6168_
 * collection contains the stack. The helmet then re-applies a one-tick hidden effect, and the
 * boots call m_146917_(0).
 */
package net.mcreator.imds_reborn.item;

import com.google.common.collect.Iterables;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Abstract, so only the nested Helmet, Chestplate, Leggings and Boots are built, each passing its
 * own type.
 */
public abstract class CrystalArmorItem extends ArmorItem {
    public CrystalArmorItem(ArmorItem.Type type, Properties properties) {
        super(new ArmorMaterial() {
            @Override
            public int m_266425_(ArmorItem.Type type) {
                // The type's index picks a base that is then scaled by 128: index 0 gives 13 * 128
                // = 1664, 1 gives 1920, 2 gives 2048 and 3 gives 1408; an index outside 0..3
                // throws.
                return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 128;
            }

            @Override
            public int m_7366_(ArmorItem.Type type) {
                // Same index, unscaled table: index 2 gives 35 and index 0 gives 11.
                return new int[]{11, 26, 35, 13}[type.m_266308_().m_20749_()];
            }

            @Override
            public int m_6646_() {
                return 25;
            }

            @Override
            public SoundEvent m_7344_() {
                // With no namespace this resolves to minecraft:item.armor.equip_diamond, looked up
                // anew on each call.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
            }

            @Override
            public Ingredient m_6230_() {
                // INFINITY_CRYSTAL.get() runs on every request, wrapping a fresh one-item stack in
                // the Ingredient.
                return Ingredient.m_43927_(new ItemStack(ImdsRebornModItems.INFINITY_CRYSTAL.get()));
            }

            @Override
            public String m_6082_() {
                return "crystal_armor";
            }

            @Override
            public float m_6651_() {
                return 5;
            }

            @Override
            public float m_6649_() {
                return 0.4f;
            }
        }, type, properties);
    }


    /**
     * Helmet piece: ender mask, piglin neutrality and an effect re-added while worn.
     */
    public static class Helmet extends CrystalArmorItem {

        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "imds_reborn:textures/models/armor/crystal_layer_1.png";
        }

        @Override
        public boolean isEnderMask(ItemStack itemstack, Player player, EnderMan enderman) {
            return true;
        }

        @Override
        public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
            return true;
        }

        @Override
        public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
            super.m_6883_(itemstack, world, entity, slot, selected);
            if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) {
                // Adds a 1-tick f_19608_ at amplifier 0 with ambient and visible false on every
                // m_6883_ call while worn, with no m_5776_ check unlike the chaotic helmet; once
                // the helmet leaves the m_6168_ collection nothing renews it.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 1, 0, false, false));
            }
        }
    }

    /**
     * Chestplate piece: gliding hooks only, with no initializeClient override, so no elytra
     * texture is supplied here.
     */
    public static class Chestplate extends CrystalArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "imds_reborn:textures/models/armor/crystal_layer_1.png";
        }

        @Override
        public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
            return true;
        }

        @Override
        public boolean canElytraFly(ItemStack itemstack, LivingEntity entity) {
            return true;
        }

        /**
         * True on every flight tick, so gliding continues and the stack is left as it is.
         */
        @Override
        public boolean elytraFlightTick(ItemStack itemstack, LivingEntity entity, int flightTick) {
            return true;
        }
    }

    /**
     * Leggings piece: only a texture and the piglin hook, with no m_6883_ override.
     */
    public static class Leggings extends CrystalArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // Layer 2, unlike the other three crystal pieces.
            return "imds_reborn:textures/models/armor/crystal_layer_2.png";
        }

        @Override
        public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
            return true;
        }
    }

    /**
     * Boots piece: powdered snow hook plus an m_146917_ call while worn.
     */
    public static class Boots extends CrystalArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "imds_reborn:textures/models/armor/crystal_layer_1.png";
        }

        @Override
        public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
            return true;
        }

        /**
         * True for every stack and entity, so the wearer stands on powdered snow rather than
         * sinking.
         */
        @Override
        public boolean canWalkOnPowderedSnow(ItemStack itemstack, LivingEntity entity) {
            return true;
        }

        @Override
        public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
            super.m_6883_(itemstack, world, entity, slot, selected);
            if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) {
                // Called with 0 on every m_6883_ call while the boots sit in the player's m_6168_
                // collection; a stack held elsewhere does nothing.
                player.m_146917_(0);
            }
        }
    }
}
