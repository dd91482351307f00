/*
 * Tests what the mod does around a player who holds or carries the Infinity Matter Dominator Sword
 * or is invulnerable. This covers freezing and killing nearby mobs, cancelling explosions,
 * blocking dimension changes, refusing commands and harmful effects, kicking in kill mode, and
 * clearing marks. Each test places the sword in a chosen slot and drives the host by ticks, chat
 * or posted events. leave then restores flags, players and entities.
 */
package net.mcreator.imds_reborn;

import static net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** What the mod does to the world around a sword holder and an invulnerable player, through what the host posts. */
class WorldAroundHolderTest {
	static final String SWORD = "imds_reborn:infinity_matter_dominator_sword", REJECTED = "Command rejected by Infinity Matter Dominator Sword";

	@AfterEach
	void leave() {
		ENABLEMOBFREEZE.set(true);
		ENABLEAUTOKILLINV.set(false);
		ENABLECANCELALLEXE.set(false);
		ENABLECANCELALLFUNC.set(false);
		PREVENTCHANGEDIMENSION.set(false);
		REMOVEBENEFICALEFFECTS.set(false);
		ENABLEKICK.set(false);
		// Iterates over a copy because removing a player changes the list. The final tick lets the
		// discarded entities leave the level.
		for (ServerPlayer p : new ArrayList<>(Host.server.m_6846_().m_11314_()))
			Host.server.m_6846_().m_11286_(p);
		for (Entity e : Host.level.m_8583_())
			e.m_146870_();
		Host.tick(1);
	}

	/**
	 * In these tests, slot 0 of the main inventory is the held slot, and any other slot counts as
	 * carried.
	 */
	static ServerPlayer player(String name, int slot, String item) {
		ServerPlayer p = Host.player(name);
		p.m_150109_().f_35974_.set(slot, Host.stack(item));
		return p;
	}

	/**
	 * Clears the sent packets after reading, so the next call sees only messages sent since.
	 */
	static String said(ServerPlayer p) {
		String last = Host.said(p);
		p.f_8906_.sentPackets.clear();
		return last;
	}

	/**
	 * Spawns a zombie at x = 10 with a push and ticks once. Frozen means no velocity, no gravity,
	 * no AI and no target. The assertion ties this to movement: an unfrozen zombie ends below x =
	 * 10. Each call uses its own z.
	 */
	static boolean frozenAfterTick(double z) {
		Zombie zombie = Host.spawn(EntityType.f_20501_, 10, 0, z);
		zombie.m_20256_(new Vec3(1, 0, 0));
		Host.tick(1);
		boolean frozen = zombie.m_20184_().equals(Vec3.f_82478_) && zombie.m_20068_() && zombie.m_21525_() && zombie.m_5448_() == null;
		assertEquals(!frozen, zombie.m_20185_() < 10, "moved toward the player unless frozen");
		return frozen;
	}

	@Test
	void mobsFreezeAroundTheHolder() {
		ServerPlayer holder = player("Holder", 0, SWORD);
		assertTrue(frozenAfterTick(0));
		ENABLEMOBFREEZE.set(false);
		assertFalse(frozenAfterTick(2));
		ENABLEMOBFREEZE.set(true);
		// set returns the old element, so this one line moves the sword from slot 0 to slot 5 and
		// empties slot 0.
		holder.m_150109_().f_35974_.set(5, holder.m_150109_().f_35974_.set(0, ItemStack.f_41583_));
		assertFalse(frozenAfterTick(4));
		ENABLEAUTOKILLINV.set(true);
		assertTrue(frozenAfterTick(6));
	}

	@Test
	void autoKillAlwaysActiveKillsAroundASwordOutOfTheHand() {
		player("Carrier", 8, SWORD);
		Zombie zombie = Host.spawn(EntityType.f_20501_, 1, 0, 0);
		Host.tick(1);
		assertTrue(zombie.m_6084_());
		ENABLEAUTOKILLINV.set(true);
		Host.tick(1);
		assertFalse(zombie.m_6084_());
	}

	/**
	 * Places stone at (40, 0, 40) and sets off a power-3 explosion one block above it. Returns
	 * true when the stone is gone.
	 */
	static boolean blows() {
		BlockPos pos = new BlockPos(40, 0, 40);
		Host.level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
		Host.level.m_254849_(null, 40, 1, 40, 3, Level.ExplosionInteraction.BLOCK);
		return Host.level.m_8055_(pos).m_60734_() != Blocks.f_50069_;
	}

	@Test
	void explosionsAreCancelledWhileTheSwordIsInEitherHand() {
		ServerPlayer p = player("Holder", 5, SWORD);
		assertTrue(blows());
		// Moves the sword from slot 5 into the held slot.
		p.m_150109_().f_35974_.set(0, p.m_150109_().f_35974_.set(5, ItemStack.f_41583_));
		assertFalse(blows());
		// Then moves it from the held slot into the offhand list.
		p.m_150109_().f_35976_.set(0, p.m_150109_().f_35974_.set(0, ItemStack.f_41583_));
		assertFalse(blows());
	}

	@Test
	void playersCannotChangeDimensionWhileLocked() {
		ServerPlayer p = Host.player("Traveller");
		ServerLevel nether = Host.server.m_129880_(Level.f_46429_);
		PREVENTCHANGEDIMENSION.set(true);
		// The teleport is refused, and the player stays in the host level while the lock is on.
		p.m_8999_(nether, 0, 64, 0, 0, 0);
		assertSame(Host.level, p.m_9236_());
		PREVENTCHANGEDIMENSION.set(false);
		p.m_8999_(nether, 0, 64, 0, 0, 0);
		assertSame(nether, p.m_9236_());
	}

	@Test
	void commandsAtACarrierAreRefused() throws Exception {
		ServerPlayer a = player("A", 0, SWORD), b = player("B", 0, "minecraft:stone");
		// Gets the connection's own command source by reflection, so each command also runs
		// straight through the dispatcher without chat. Both routes must return 0 and send the
		// refusal.
		var source = ServerGamePacketListenerImpl.class.getDeclaredMethod("createCommandSourceStack");
		source.setAccessible(true);
		for (String command : List.of("kick A", "clear A", "item replace entity A weapon.mainhand with minecraft:stone")) {
			b.f_8906_.chat("/" + command);
			assertEquals(REJECTED, said(b), command);
			assertEquals(0, Host.server.m_129892_().m_82094_().execute(command, (CommandSourceStack) source.invoke(b.f_8906_)), command);
			assertEquals(REJECTED, said(b), command);
		}
		assertFalse(a.f_8906_.isDisconnected());
		assertSame(Host.item(SWORD), a.m_21205_().m_41720_());
		// The cancel-all flags refuse execute and function commands even when B targets himself.
		// Once they are off, clear empties B's hand and the function is reported unknown.
		ENABLECANCELALLEXE.set(true);
		ENABLECANCELALLFUNC.set(true);
		b.f_8906_.chat("/execute run clear B");
		assertEquals(REJECTED, said(b));
		b.f_8906_.chat("/function imds_reborn:none");
		assertEquals(REJECTED, said(b));
		assertFalse(b.m_21205_().m_41619_());
		ENABLECANCELALLEXE.set(false);
		ENABLECANCELALLFUNC.set(false);
		b.f_8906_.chat("/execute run clear B");
		assertTrue(b.m_21205_().m_41619_());
		b.f_8906_.chat("/function imds_reborn:none");
		assertEquals("Unknown function 'imds_reborn:none'", said(b));
		// The protection covers only the carrier: A can still kick B.
		a.f_8906_.chat("/kick B");
		assertTrue(b.f_8906_.isDisconnected());
	}

	/**
	 * Posts an Applicable event for a 200-tick effect. DENY means the mod refused it, and DEFAULT
	 * means it left the choice alone.
	 */
	static Event.Result applicable(ServerPlayer p, MobEffect effect) {
		var event = new MobEffectEvent.Applicable(p, new MobEffectInstance(effect, 200));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult();
	}

	@Test
	void anInvulnerablePlayerRefusesHarmfulEffects() {
		ServerPlayer p = Host.player("Carrier");
		p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200));
		// Carrying the sword outside the hand is enough to clear and refuse the harmful effect.
		p.m_150109_().f_35974_.set(5, Host.stack(SWORD));
		Host.tick(2);
		assertFalse(p.hasEffect(MobEffects.f_19614_));
		assertEquals(List.of(Event.Result.DENY, Event.Result.DEFAULT), List.of(applicable(p, MobEffects.f_19614_), applicable(p, MobEffects.f_19596_)));
		REMOVEBENEFICALEFFECTS.set(true);
		assertEquals(Event.Result.DENY, applicable(p, MobEffects.f_19596_));
	}

	@Test
	void killModeKicksEveryOtherPlayerNotInvulnerable() {
		ServerPlayer b = player("B", 1, "minecraft:stone"), c = player("C", 5, SWORD), d = Host.player("D");
		ServerLevel nether = Host.server.m_129880_(Level.f_46429_);
		// Moves B, C and D to the nether, so the kicks below reach players in another dimension.
		for (ServerPlayer p : List.of(b, c, d))
			p.m_8999_(nether, 0, 0, 0, 0, 0);
		ServerPlayer a = player("A", 0, SWORD);
		// Kill mode is switched on through the capability directly rather than by a right-click.
		a.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.IMDS_KillMode = true);
		Host.tick(1);
		assertFalse(d.f_8906_.isDisconnected());
		ENABLEKICK.set(true);
		// With ENABLEKICK on, B is kicked with the erase message and his inventory emptied, and D
		// is kicked too. A and C, who carries a sword, stay connected, and C keeps it.
		Host.tick(1);
		assertEquals("You have been erased by the Infinity Matter Dominator Sword!", b.f_8906_.getDisconnectReason().m_130674_());
		assertTrue(b.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
		assertTrue(d.f_8906_.isDisconnected());
		assertFalse(a.f_8906_.isDisconnected() || c.f_8906_.isDisconnected());
		assertSame(Host.item(SWORD), c.m_150109_().f_35974_.get(5).m_41720_());
	}

	@Test
	void respawnLogoutAndServerStopClearTheMarks() {
		ServerPlayer p = Host.player("Marked"), q = Host.player("Other");
		for (ServerPlayer m : List.of(p, q)) {
			ImdsKillManager.markForDead(m);
			ImdsKillManager.forceRemove(m);
			ImdsKillManager.markForInv(m);
			ImdsKillManager.keepInv(m);
		}
		// Respawn returns a new player object. It drops the dead and removed marks but keeps
		// invulnerability and kept inventory, which only the disconnect clears.
		p = Host.server.m_6846_().m_11236_(p, false);
		assertFalse(ImdsKillManager.isForceDeadByImds(p) || ImdsKillManager.isForceRemoved(p));
		assertTrue(ImdsKillManager.isImdsInvulnerable(p) && ImdsKillManager.isForceKeepInv(p));
		p.f_8906_.m_9942_(Component.m_237113_("bye"));
		assertFalse(ImdsKillManager.isImdsInvulnerable(p) || ImdsKillManager.isForceKeepInv(p));
		assertTrue(ImdsKillManager.isForceDeadByImds(q) && ImdsKillManager.isForceRemoved(q));
		Host.server.stopServer();
		assertFalse(ImdsKillManager.isForceDeadByImds(q) || ImdsKillManager.isForceRemoved(q));
		// Starts a fresh host server so that later tests don't run on the stopped one.
		Host.server = null;
		Host.start();
	}
}
