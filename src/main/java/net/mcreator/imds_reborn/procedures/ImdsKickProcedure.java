/*
 * Clears players' inventories and disconnects them with a message crediting a sword, with every
 * path gated by the ENABLEKICK setting. kick sweeps all online players except the source and those
 * flagged invulnerable. kick_imds and kick_vs act on one given player and differ only in the
 * message. The disconnect is queued through server.execute, while the inventory clear runs at
 * once.
 */
package net.mcreator.imds_reborn.procedures;

import java.util.ArrayList;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ImdsKickProcedure {

	public static void kick(LevelAccessor world, Player entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			if (!IMDSRebornConfiguration.ENABLEKICK.get())
				return;
			MinecraftServer server = _level.m_7654_();
			// Iterating a copy of the player list keeps the loop unaffected if the list changes
			// while it runs.
			for (ServerPlayer p : new ArrayList<>(server.m_6846_().m_11314_())) {
				// The source is skipped both by UUID and by reference.
				if (!p.m_20148_().equals(entity.m_20148_()) && p != entity && !((IEntityImds) p).imds$isInvulnerable()) {
					p.m_150109_().m_6211_();
					server.execute(() -> p.f_8906_
							.m_9942_(Component.m_237113_("You have been erased by the ").m_7220_(ImdsToolTipProcedure.rainbowText("Infinity Matter Dominator Sword")).m_130946_("!")));
				}
			}
		}
	}

	public static void kick_imds(ServerPlayer p) {
		if (!IMDSRebornConfiguration.ENABLEKICK.get())
			return;
		MinecraftServer server = p.m_9236_().m_7654_();
		p.m_150109_().m_6211_();
		server.execute(() -> p.f_8906_.m_9942_(Component.m_237113_("You have been erased by the ").m_7220_(ImdsToolTipProcedure.rainbowText("Infinity Matter Dominator Sword")).m_130946_("!")));
	}

	public static void kick_vs(ServerPlayer p) {
		if (!IMDSRebornConfiguration.ENABLEKICK.get())
			return;
		MinecraftServer server = p.m_9236_().m_7654_();
		p.m_150109_().m_6211_();
		server.execute(() -> p.f_8906_.m_9942_(Component.m_237113_("You have been erased by the Void Sword!")));
	}
}
