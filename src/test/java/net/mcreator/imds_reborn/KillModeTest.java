/*
 * Runs one holder of the Infinity Matter Dominator Sword through kill mode. A right-click turns it
 * on, which must wipe even distant entities, refuse new ones and reject commands unless
 * COMMANDCANCELING is off. A second right-click turns it off.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class KillModeTest {
	@Test
	void rightClickTogglesKillModeWhichWipesTheLevelCancelsJoinsAndRefusesCommands() {
		Host.start();
		ServerPlayer player = InfinityMatterDominatorSwordTest.holder(Minecraft.m_91087_().f_91074_.m_7755_().getString(), 0);
		ItemStack sword = player.m_21205_();
		// The two entities are 500 blocks from the holder in opposite directions, far outside any
		// nearby range.
		Entity cow = Host.spawn(EntityType.f_20557_, 500, 0, 0), frame = Host.spawn(EntityType.f_20462_, -500, 0, 0);
		player.f_8941_.m_6261_(player, Host.level, sword, InteractionHand.MAIN_HAND);
		assertEquals("bar Kill Mode: Enabled", Host.said(player));
		assertTrue(sword.m_41790_());
		Host.player("Other"); // his login sync goes to his own client
		// Another player's join must not reset the flag on the holder's sword.
		assertTrue(sword.m_41790_());
		Host.tick(1);
		assertFalse(cow.m_6084_() || frame.m_6084_());
		Entity zombie = EntityType.f_20501_.m_20615_(Host.level);
		// The level refuses the fresh zombie, and it is left not alive.
		assertFalse(Host.level.m_7967_(zombie));
		assertFalse(zombie.m_6084_());
		player.f_8906_.chat("/function imds:none");
		assertEquals("Command rejected by Infinity Matter Dominator Sword", Host.said(player));
		IMDSRebornConfiguration.COMMANDCANCELING.set(false);
		player.f_8906_.chat("/function imds:none");
		IMDSRebornConfiguration.COMMANDCANCELING.set(true);
		assertNotEquals("Command rejected by Infinity Matter Dominator Sword", Host.said(player));
		player.f_8941_.m_6261_(player, Host.level, sword, InteractionHand.MAIN_HAND);
		assertEquals("bar Kill Mode: Disabled", Host.said(player));
		assertFalse(sword.m_41790_());
	}
}
