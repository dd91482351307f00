/*
 * Each living entity's tick is checked against every player in its level. A player qualifies if
 * they hold the INFINITY_MATTER_DOMINATOR_SWORD in either hand, or if
 * InventoryCheckProcedure.hasImds is true for them while ENABLEAUTOKILLINV is on. For each
 * qualifying player, the ticking entity is processed unless it is that player. Processing resets
 * f_19802_ and calls ImdsKillProcedure.execute_all when a kill mode exists and checkKillMode
 * reports false. With ENABLEMOBFREEZE on, processing also zeroes the entity's motion, sets its
 * flags, clears a Mob's target and calls ImdsKillProcedure.cleanAI.
 */
package net.mcreator.imds_reborn.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AutoMoveCancelProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point without an event; it behaves the same as the subscribed path, because the
	 * private overload never reads its event argument.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null) return;
		// Every other entity is handled while some player holds the dominator sword or carries it with auto-kill enabled
		for (Player world_entity : new ArrayList<Player>(world.m_6907_())) {
			if (world_entity.m_21205_().m_41720_() == ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get()
					|| world_entity.m_21206_().m_41720_() == ImdsRebornModItems.INFINITY_MATTER_DOMINATOR_SWORD.get() || (InventoryCheckProcedure.hasImds(world_entity) && IMDSRebornConfiguration.ENABLEAUTOKILLINV.get())) {
				if (entity != world_entity) {
					entity.f_19802_ = 0;
					if (ImdsUtilProcedure.isKillModeExisted(entity.m_9236_()) && ImdsUtilProcedure.checkKillMode(entity) == false) {
						ImdsKillProcedure.execute_all(entity, world_entity, true);
					}
					// continue skips only the freeze steps for this player; the kill step above
					// has already run for it.
					if (!IMDSRebornConfiguration.ENABLEMOBFREEZE.get()) continue;
					entity.m_20256_(new Vec3(0, 0, 0));
					entity.m_20242_(true);
					if (entity instanceof Mob _entity) {
						_entity.m_21557_(true);
					}
					if (entity instanceof Mob) {
						// An exception from m_6710_(null) is printed and swallowed, so the
						// remaining freeze steps still run.
						try {
							((Mob) entity).m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Motion is zeroed a second time after the Mob-specific calls, scaling the
					// current vector by 0.0.
					entity.m_20256_(entity.m_20184_().m_82490_(0.0));
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					ImdsKillProcedure.cleanAI(entity);
				}
			}
		}
	}
}
