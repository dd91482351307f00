/*
 * Only while the entity passes m_6144_, each use toggles the stack between two enchantments. If
 * f_44987_ is present, it is replaced by f_44985_ at level 1. If f_44985_ is present, it is
 * replaced by f_44987_ at level 10. With neither present, f_44987_ is added at level 10. A player
 * receives a message naming the new enchantment, and an enchantment-table sound plays at (x, y,
 * z).
 */
package net.mcreator.imds_reborn.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ChaoticPaxelRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			if (EnchantmentHelper.m_44843_(Enchantments.f_44987_, itemstack) != 0) {
				// Only the message is conditional here; the braced block below belongs to the
				// outer if and runs for any entity.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Enchantment changed: Silk Touch"), (true));
				{
					// The stack's enchantment map is edited and written back with m_44865_, so the
					// old enchantment is gone before the other one is added and only one of the
					// pair remains.
					Map<Enchantment, Integer> _mapEnch = EnchantmentHelper.m_44831_(itemstack);
					if (_mapEnch.containsKey(Enchantments.f_44987_)) {
						_mapEnch.remove(Enchantments.f_44987_);
						EnchantmentHelper.m_44865_(_mapEnch, itemstack);
					}
				}
				itemstack.m_41663_(Enchantments.f_44985_, 1);
			} else if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, itemstack) != 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Enchantment changed: Fortune X"), (true));
				{
					Map<Enchantment, Integer> _mapEnch = EnchantmentHelper.m_44831_(itemstack);
					if (_mapEnch.containsKey(Enchantments.f_44985_)) {
						_mapEnch.remove(Enchantments.f_44985_);
						EnchantmentHelper.m_44865_(_mapEnch, itemstack);
					}
				}
				itemstack.m_41663_(Enchantments.f_44987_, 10);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Enchantment changed: Fortune X"), (true));
				itemstack.m_41663_(Enchantments.f_44987_, 10);
			}
			// The sound runs after any of the three branches, but never when the entity fails
			// m_6144_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS,
							0.5F, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 0.5F, 1, false);
				}
			}
		}
	}
}
