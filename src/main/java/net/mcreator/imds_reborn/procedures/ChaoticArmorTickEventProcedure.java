/*
 * Counts how many of the four chaotic armor pieces the entity wears. On the server it then applies
 * two effects for 400 ticks at an amplifier of that count minus one, and two more for one tick at
 * amplifier 0. Finally it calls m_146917_(0).
 */
package net.mcreator.imds_reborn.procedures;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ChaoticArmorTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Carmor_count ranges 0 to 4. Four pieces give amplifier 3 and one piece gives 0; with no
		// pieces the value passed is -1.
		double Carmor_count = 0;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ImdsRebornModItems.CHAOTIC_ARMOR_HELMET.get()) {
			Carmor_count = Carmor_count + 1;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ImdsRebornModItems.CHAOTIC_ARMOR_CHESTPLATE.get()) {
			Carmor_count = Carmor_count + 1;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ImdsRebornModItems.CHAOTIC_ARMOR_LEGGINGS.get()) {
			Carmor_count = Carmor_count + 1;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ImdsRebornModItems.CHAOTIC_ARMOR_BOOTS.get()) {
			Carmor_count = Carmor_count + 1;
		}
		// Effects are added only when m_5776_ is false for the entity's level. The m_146917_(0)
		// call at the end runs on either side and for non-living entities too.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, (int) (Carmor_count - 1), (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 400, (int) (Carmor_count - 1), (false), (false)));
		// These two effects last a single tick, so they persist only while this procedure keeps
		// being called each tick.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1, 0, (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 1, 0, (false), (false)));
		entity.m_146917_(0);
	}
}
