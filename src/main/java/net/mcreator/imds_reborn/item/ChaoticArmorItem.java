/*
 * Defines a four-piece armour set. The abstract base constructor builds one anonymous
 * ArmorMaterial per piece, and each nested class fixes its ArmorItem.Type, texture and Forge
 * hooks. Every piece overrides m_7167_ to add its own attribute modifiers, but only when asked
 * about its own slot. Each piece's m_6883_ first calls the parent, then runs
 * ChaoticArmorTickEventProcedure with the entity, but only when a Player's m_6168_ collection
 * contains the stack. Last it hands the stack to ChaoticArmorEnchProcedure whether worn or not.
 * All four pieces make piglins neutral and report isDamageable as false. The helmet also keeps a
 * hidden effect on the wearer.
 */
package net.mcreator.imds_reborn.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import java.util.UUID;
import java.util.function.Consumer;

import net.mcreator.imds_reborn.procedures.ChaoticArmorEnchProcedure;
import net.mcreator.imds_reborn.procedures.ChaoticArmorTickEventProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Abstract, so only the four nested pieces exist; each passes its type and Properties, and the
 * material object below is created anew for every piece constructed.
 */
public abstract class ChaoticArmorItem extends ArmorItem {
	public ChaoticArmorItem(ArmorItem.Type type, Properties properties) {

		// Every answer of this material is a constant except the per-type table and the sound
		// lookup; m_6082_ names it chaotic_armor, which is the same for all four pieces.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return Integer.MAX_VALUE;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// type.m_266308_().m_20749_() picks the entry: index 2 gives 120, 1 gives 100, and
				// both 0 and 3 give 50; an index outside 0..3 would throw
				// ArrayIndexOutOfBoundsException, and a new array is allocated on each call.
				return new int[]{50, 100, 120, 50}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 90;
			}

			@Override
			public SoundEvent m_7344_() {
				// A ResourceLocation without a namespace falls under minecraft, so this looks up
				// minecraft:item.armor.equip_netherite in the Forge sound registry each time it is
				// asked.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return null;
			}

			@Override
			public String m_6082_() {
				return "chaotic_armor";
			}

			@Override
			public float m_6651_() {
				return 30;
			}

			@Override
			public float m_6649_() {
				return 10;
			}
		}, type, properties);
	}

	/**
	 * Helmet piece, the only one answering isEnderMask and the only one adding an effect in
	 * m_6883_.
	 */
	public static class Helmet extends ChaoticArmorItem {
		/**
		 * Fixed per piece, so the helmet's +20 stays a separate entry from the other three pieces'
		 * modifiers on f_22276_; wearing all four adds 80 in total.
		 */
		private static final UUID MHP_UUID = UUID.fromString("9c8d9f25-bb79-4fcf-842c-c8f9dd7081d7");

		@SuppressWarnings("deprecation")
		@Override
		public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
            Multimap<Attribute, AttributeModifier> original = super.m_7167_(slot);
			// For any slot but HEAD the parent's multimap is returned as is, so the helmet
			// contributes nothing there.
			if (slot != EquipmentSlot.HEAD)
				return original;
			// A new builder leaves the parent's result unmodified, and calling putAll before put
			// keeps the parent's entries first.
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Keep the original attributes and add our own
			builder.putAll(original);
			// ADDITION adds a flat 20 to f_22276_; the text label is only a name, and the
			// modifier's identity is MHP_UUID.
			builder.put(Attributes.f_22276_, new AttributeModifier(MHP_UUID, "Max Health", 20, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}

		public Helmet() {
			// Properties carry m_41486_ and Rarity.EPIC; no m_41487_ value is set for the armour
			// pieces.
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Helmet, chestplate and boots draw layer 1 and only the leggings draw layer 2,
			// matching the vanilla split where the legs model uses the second layer.
			return "imds_reborn:textures/models/armor/chaotic_layer_1.png";
		}

		@Override
		public boolean isEnderMask(ItemStack itemstack, Player player, EnderMan enderman) {
			// True for every stack, player and enderman, so any EnderMan treats a wearer as
			// masked.
			return true;
		}

		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			return true;
		}

		/**
		 * Matches the Forge isDamageable hook by signature and answers false for every stack; all
		 * four pieces repeat this.
		 */
		public boolean isDamageable(ItemStack itemstack) {
			return false;
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			// The parent's behaviour runs before any of this piece's own steps.
			super.m_6883_(itemstack, world, entity, slot, selected);
			// The stack must sit in the player's m_6168_ collection; a copy held elsewhere in the
			// inventory skips both the procedure and the effect.
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) {
				ChaoticArmorTickEventProcedure.execute(entity);
				// When m_9236_().m_5776_() is false, adds 400 ticks of f_19611_ at amplifier 0
				// with ambient and visible both false; re-adding it on each call keeps the
				// duration topped up while the helmet stays worn.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 400, 0, false, false));
			}
			// Outside the worn check, so ChaoticArmorEnchProcedure gets this stack on every
			// m_6883_ call, even from a chest slot or the hotbar.
			ChaoticArmorEnchProcedure.execute(itemstack);
		}
	}

	/**
	 * Chestplate piece, adding elytra-style gliding to its +20 modifier.
	 */
	public static class Chestplate extends ChaoticArmorItem {
		/**
		 * A different UUID from the helmet's, so the two +20 entries do not collide on the same
		 * attribute.
		 */
		private static final UUID MHP_UUID = UUID.fromString("ddcb699e-ff14-4a48-b641-08431ed1757e");

		@SuppressWarnings("deprecation")
		@Override
		public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
            Multimap<Attribute, AttributeModifier> original = super.m_7167_(slot);
			// Same guard as the helmet, checked against CHEST.
			if (slot != EquipmentSlot.CHEST)
				return original;
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Keep the original attributes and add our own
			builder.putAll(original);
			builder.put(Attributes.f_22276_, new AttributeModifier(MHP_UUID, "Max Health", 20, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}

		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "imds_reborn:textures/models/armor/chaotic_layer_1.png";
		}

		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			return true;
		}

		/**
		 * With canElytraFly true the wearer can start gliding as with an elytra, without an elytra
		 * item in the chest slot.
		 */
		@Override
		public boolean canElytraFly(ItemStack itemstack, LivingEntity entity) {
			return true;
		}

		/**
		 * Returning true keeps gliding going on each flight tick and does nothing else to the
		 * stack.
		 */
		@Override
		public boolean elytraFlightTick(ItemStack itemstack, LivingEntity entity, int flightTick) {
			return true;
		}

		public boolean isDamageable(ItemStack itemstack) {
			return false;
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Supplies the vanilla minecraft:textures/entity/elytra.png so the wings draw with the
			// standard elytra look while gliding.
			consumer.accept(new IClientItemExtensions() {
				@Override
				public ResourceLocation getElytraTexture(ItemStack stack, LivingEntity entity) {
					return new ResourceLocation("minecraft", "textures/entity/elytra.png");
				}
			});
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// Unlike the helmet, only the procedure runs here and no effect is added.
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) {
				ChaoticArmorTickEventProcedure.execute(entity);
			}
			// As in every piece, this runs on each call, worn or not.
			ChaoticArmorEnchProcedure.execute(itemstack);
		}
	}

	/**
	 * Leggings piece, the only one adding three modifiers instead of one.
	 */
	public static class Leggings extends ChaoticArmorItem {
		/**
		 * One fixed UUID per modifier, so the step, speed and +20 entries stay distinct from each
		 * other and from the other pieces.
		 */
		private static final UUID STEP_HEIGHT_UUID = UUID.fromString("942fdf80-2531-46cc-8c91-bf2d7de47057");
        private static final UUID MOVEMENT_SPEED_UUID = UUID.fromString("6547b44a-1eb2-49ac-b6c5-f57764fbcad0");

		private static final UUID MHP_UUID = UUID.fromString("b959d10b-4ab4-47ec-9d66-c8f6d3897810");

		@SuppressWarnings("deprecation")
		@Override
		public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
            Multimap<Attribute, AttributeModifier> original = super.m_7167_(slot);
			// Guard for LEGS; other slots get the parent's modifiers only.
			if (slot != EquipmentSlot.LEGS)
				return original;
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Keep the original attributes and add our own
			builder.putAll(original);
			builder.put(Attributes.f_22276_, new AttributeModifier(MHP_UUID, "Max Health", 20, AttributeModifier.Operation.ADDITION));
			// ADDITION adds 2 to Forge's step height attribute, so a default of 0.6 becomes 2.6.
			builder.put(ForgeMod.STEP_HEIGHT_ADDITION.get(), new AttributeModifier(STEP_HEIGHT_UUID, "Step Height", 2, AttributeModifier.Operation.ADDITION));
			// MULTIPLY_TOTAL multiplies the final value by 1 + 0.4 after all ADDITION and
			// MULTIPLY_BASE steps; a value of 0.10 ends at 0.14.
			builder.put(Attributes.f_22279_, new AttributeModifier(MOVEMENT_SPEED_UUID, "Movement Speed", 0.4, AttributeModifier.Operation.MULTIPLY_TOTAL));
			return builder.build();
		}

		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Layer 2, the one texture that differs from the other three pieces.
			return "imds_reborn:textures/models/armor/chaotic_layer_2.png";
		}

		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			return true;
		}

		public boolean isDamageable(ItemStack itemstack) {
			return false;
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) {
				ChaoticArmorTickEventProcedure.execute(entity);
			}
			ChaoticArmorEnchProcedure.execute(itemstack);
		}
	}

	/**
	 * Boots piece, adding the powdered snow hook to its +20 modifier.
	 */
	public static class Boots extends ChaoticArmorItem {
        private static final UUID MHP_UUID = UUID.fromString("39fb7d46-8a04-4f3d-83f9-4c00718cfb13");

        @SuppressWarnings("deprecation")
        @Override
        public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
            Multimap<Attribute, AttributeModifier> original = super.m_7167_(slot);
            // Guard for FEET; other slots get the parent's modifiers only.
            if (slot != EquipmentSlot.FEET)
                return original;
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Keep the original attributes and add our own
            builder.putAll(original);
            builder.put(Attributes.f_22276_, new AttributeModifier(MHP_UUID, "Max Health", 20, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }

		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "imds_reborn:textures/models/armor/chaotic_layer_1.png";
		}

		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			return true;
		}

		/**
		 * True for every stack and entity, so the wearer stands on powdered snow rather than
		 * sinking into it.
		 */
		@Override
		public boolean canWalkOnPowderedSnow(ItemStack itemstack, LivingEntity entity) {
			return true;
		}

		public boolean isDamageable(ItemStack itemstack) {
			return false;
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// Same worn check as the other pieces: the procedure runs only while the boots are in
			// the player's m_6168_ collection.
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) {
				ChaoticArmorTickEventProcedure.execute(entity);
			}
			ChaoticArmorEnchProcedure.execute(itemstack);
		}
	}
}
