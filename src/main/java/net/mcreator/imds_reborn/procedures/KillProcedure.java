/*
 * Turns an attack made with the dominator sword into a layered kill of the target. The
 * critical-hit handler and the public entry both lead to the private execute. It acts only when
 * the item of the attacker's m_21205_ stack is the sword. It cancels the event when it can and
 * runs the mod's own kill. It then runs each cross-mod kill whose mod is loaded and whose config
 * flag is on. Last, it moves the target to -1e9 on every axis and applies repeated removal and
 * infinite damage.
 */
package net.mcreator.imds_reborn.procedures;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import net.mcreator.imds_reborn.DealInfinityDamage;
import net.mcreator.imds_reborn.ForceTeleportUtil;
import net.mcreator.imds_reborn.ImdsFEKill;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KillProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry for callers without an event; the null event skips the cancel step.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A missing target or attacker means there is nothing to kill or no weapon to check.
		if (entity == null || sourceentity == null)
			return;
		// A non-living source gets the empty stack, whose item is never the sword, so nothing
		// happens.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get()) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			{
				// A source that isn't a player is passed as null.
				ImdsKillProcedure.execute_all(entity, sourceentity instanceof Player _srcPlayer ? _srcPlayer : null, true);
			}
			if (ModList.get().isLoaded("fantasy_ending") && IMDSRebornConfiguration.ENABLEFEKILL.get()) {
				if (entity instanceof LivingEntity _livingEntity) {
					ImdsFEKill.FEKill(_livingEntity);
				}
			}
			// godKill takes a player, so only a player target gets it.
			if (entity instanceof Player && ModList.get().isLoaded("manaita_plus_legacy") && IMDSRebornConfiguration.ENABLEGODKILL.get()) {
				try {
					// Reflection lets this run without the other mod on the classpath. A missing
					// class is ignored silently, and any other failure is printed while the kill
					// goes on.
					Class<?> clazz = Class.forName("sen.manaita_plus_legacy.common.util.ManaitaPlusUtils");
					Method method = clazz.getMethod("godKill", Player.class, boolean.class, boolean.class);
					method.invoke(null, entity, false, true);
				} catch (ClassNotFoundException e) {
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			if (ModList.get().isLoaded("hyperdaimc") && IMDSRebornConfiguration.ENABLENOVELIZE.get()) {
				try {
					Class<?> clazz = Class.forName("com.sakurafuld.hyperdaimc.content.hyper.novel.NovelHandler");
					Method method = clazz.getMethod("novelize", LivingEntity.class, Entity.class, boolean.class);
					// The attacker fills the LivingEntity parameter, so a non-living source makes
					// invoke throw, and that is caught and printed.
					method.invoke(null, sourceentity, entity, true);
				} catch (ClassNotFoundException e) {
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			if (ModList.get().isLoaded("avaritia") && IMDSRebornConfiguration.ENABLEINFINITYDAMAGE.get()) {
				// Runs only with a full Level, because dealInfinityDamage takes one.
				if (world instanceof Level _lvl) {
					DealInfinityDamage.dealInfinityDamage(_lvl, null, entity);
				}
			}
			// The same -1e9 point is set again below on the entity itself and, for a server
			// player, through f_8906_.
			ForceTeleportUtil.forceTeleport(entity, -1e9, -1e9, -1e9);

			/*------------恢复部分，善后移除实体剩余数据------------*/
			entity.m_142687_(Entity.RemovalReason.KILLED);
			entity.m_142687_(Entity.RemovalReason.DISCARDED);
			entity.m_142687_(Entity.RemovalReason.CHANGED_DIMENSION);
			entity.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
			entity.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
			entity.m_142467_(Entity.RemovalReason.KILLED);
			entity.m_142467_(Entity.RemovalReason.DISCARDED);
			entity.m_142467_(Entity.RemovalReason.CHANGED_DIMENSION);
			entity.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
			entity.m_142467_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);

			entity.m_146850_(GameEvent.f_223707_);
			entity.m_6074_();
			entity.m_6021_(-1e9, -1e9, -1e9);
			if (entity instanceof ServerPlayer _player) {
				_player.f_8906_.m_9774_(-1e9, -1e9, -1e9, entity.m_146908_(), entity.m_146909_());
			}
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21153_(Float.NEGATIVE_INFINITY);
			// Skipped when m_5776_ on the entity's level returns true.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Infinite damage from a DamageTypes source follows the negative-infinity value passed
			// to m_21153_ just above.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), Float.POSITIVE_INFINITY);
			entity.f_19802_ = 0;


			if (entity instanceof Mob _entity) {
				try {
					// Any exception is printed, so the procedure still returns normally for a mob.
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}
}
