/*
 * Tests the sword's server and client effects. Holder gives a player the sword at a chosen x, so
 * tests at x 1000, 2000 and 3000 stay apart. Entities snapshots the level's entities, and logOut
 * removes every player after each test. Settings are switched between ticks of the host and the
 * client to show what each one turns on.
 */
package net.mcreator.imds_reborn;

import static net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InfinityMatterDominatorSwordTest {
	static final String SWORD = "imds_reborn:infinity_matter_dominator_sword";

	static ServerPlayer holder(String name, double x) {
		ServerPlayer player = Host.player(name);
		player.m_6021_(x, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, Host.stack(SWORD));
		return player;
	}

	static List<Entity> entities() {
		List<Entity> out = new ArrayList<>();
		Host.level.m_8583_().forEach(out::add);
		return out;
	}

	@AfterEach
	void logOut() {
		// The list is copied first because removing players changes the list being iterated.
		for (ServerPlayer player : new ArrayList<>(Host.server.m_6846_().m_11314_()))
			Host.server.m_6846_().m_11286_(player);
	}

	@Test
	void swordInTheInventoryProtectsThePlayerAndTheHeldAttackKeyKillsEveryOtherEntity() {
		ServerPlayer player = Host.player("Keeper");
		player.m_150109_().m_6836_(5, Host.stack(SWORD));
		// The setting is on for one tick only; the creative mode checked below stays after it is
		// switched off.
		ALWAYSCREATIVE.set(true);
		Host.tick(1);
		ALWAYSCREATIVE.set(false);
		assertTrue(((IEntityImds) player).imds$isInvulnerable() && ImdsKillManager.isImdsInvulnerable(player));
		assertTrue(player.m_150110_().f_35936_ && player.m_150110_().f_35937_ && player.m_150110_().f_35938_);
		assertEquals(GameType.CREATIVE, player.f_8941_.m_9290_());
		player.m_150109_().f_35977_ = 5;
		Entity cow = Host.spawn(EntityType.f_20557_, 500, 0, 500), frame = Host.spawn(EntityType.f_20462_, -500, 0, 0);
		Minecraft minecraft = Minecraft.m_91087_();
		var attack = minecraft.f_91066_.f_92096_;
		attack.m_7249_(true);
		try {
			ENABLEALLKILLATK.set(true);
			Host.tick(1);
			// With the key held and the setting on, a server tick alone kills nothing until the
			// client ticks as well.
			assertTrue(cow.m_6084_() && frame.m_6084_());
			// The client joins as the same player and gets the same sword in the same slot, so
			// both sides match.
			LocalPlayer client = minecraft.joinWorld("Keeper");
			client.m_150109_().m_6836_(5, Host.stack(SWORD));
			client.m_150109_().f_35977_ = 5;
			ENABLEALLKILLATK.set(false);
			minecraft.tick();
			Host.tick(1);
			assertTrue(cow.m_6084_() && frame.m_6084_());
			ENABLEALLKILLATK.set(true);
			minecraft.tick();
			Host.tick(1);
			// With the setting on, one client tick and one server tick kill both, the frame
			// included, though they stand at x 500 and -500.
			assertFalse(cow.m_6084_() || frame.m_6084_());
		} finally {
			attack.m_7249_(false);
			minecraft.joinWorld("Dev");
		}
	}

	@Test
	void heldSwordKillsMobsWithinTheAutoKillDistanceButNotItemsOrFrames() {
		holder("Hand", 1000);
		AUTOKILLDIST.set(4);
		// With distance 4 from x 1000, the zombie 3 away dies and the one 10 away lives. The frame
		// and item, 2.5 away, are within range but must be spared.
		Entity near = Host.spawn(EntityType.f_20501_, 1003, 0, 0), far = Host.spawn(EntityType.f_20501_, 1010, 0, 0);
		Entity frame = Host.spawn(EntityType.f_20462_, 1000, 0, 2.5), item = new ItemEntity(Host.level, 1000, 0, -2.5, Host.stack("minecraft:dirt"));
		Host.level.m_7967_(item);
		ENABLEAUTOKILL.set(false);
		Host.tick(1);
		assertTrue(near.m_6084_());
		ENABLEAUTOKILL.set(true);
		Host.tick(1);
		assertFalse(near.m_6084_());
		assertTrue(far.m_6084_() && frame.m_6084_() && item.m_6084_());
	}

	/** A player's attack never gets this far (PlayerMixin and KillProcedure remove the target first), so the hook is called as attack calls it. */
	@Test
	void hitCowIsSentToTheVoidAndRemovedUnderALightningBolt() {
		ServerPlayer player = holder("Hitter", 2000);
		LivingEntity cow = Host.spawn(EntityType.f_20557_, 2002, 0, 0);
		player.m_21205_().m_41640_(cow, player);
		assertTrue(cow.m_213877_());
		assertEquals(-1e9, cow.m_20186_());
		// The bolt follows the cow down: one is expected below -1e8.
		assertTrue(entities().stream().anyMatch(e -> e instanceof LightningBolt && e.m_20186_() < -1e8));
	}

	@Test
	void reachIsSetInTheMainHandOnlyWithNoReachWinning() {
		ServerPlayer player = Host.player("Reacher");
		// Expected reach, block then entity. With the sword in the main hand it is 1024 with
		// extreme reach on and 8.5 and 7 with it off. NoReach on top of extreme reach gives 0. In
		// the off hand it is 4.5 and 3 even with extreme reach on.
		assertReach(player, EquipmentSlot.MAINHAND, true, false, 1024, 1024);
		assertReach(player, EquipmentSlot.MAINHAND, false, false, 8.5, 7);
		assertReach(player, EquipmentSlot.MAINHAND, true, true, 0, 0);
		assertReach(player, EquipmentSlot.OFFHAND, true, false, 4.5, 3);
		NOREACH.set(false);
	}

	static void assertReach(ServerPlayer player, EquipmentSlot slot, boolean extreme, boolean noReach, double block, double entity) {
		ENABLEEXTREMEREACH.set(extreme);
		NOREACH.set(noReach);
		player.m_8061_(slot, Host.stack(SWORD));
		Host.tick(1);
		assertEquals(block, player.m_21133_(ForgeMod.BLOCK_REACH.get()));
		assertEquals(entity, player.m_21133_(ForgeMod.ENTITY_REACH.get()));
		player.m_8061_(slot, ItemStack.f_41583_);
		Host.tick(1);
	}

	@Test
	void flyingClientPlayerIsPushedAlongItsLookWithTheSwordInTheMainHandOrAnywhereIfAlwaysAllowed() {
		Host.start();
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer player = minecraft.f_91074_;
		player.m_150110_().f_35935_ = true;
		player.m_7678_(0, 0, 0, 30, 40);
		// Only the horizontal look is pushed, each part times 0.3, with no vertical part.
		Vec3 look = player.m_20154_(), push = new Vec3(look.f_82479_ * 0.3, 0, look.f_82481_ * 0.3);
		ENABLEIMDSFLIGHTMOVE.set(true);
		minecraft.f_91066_.f_92085_.m_7249_(true);
		try {
			// Swords in slots 0 and 5 push. Slot 5 alone does not. Slots 5 and 6 push once flight
			// is allowed anywhere.
			assertEquals(push, pushIn(minecraft, false, 0, 5));
			assertEquals(Vec3.f_82478_, pushIn(minecraft, false, 5));
			assertEquals(push, pushIn(minecraft, true, 5, 6));
		} finally {
			minecraft.f_91066_.f_92085_.m_7249_(false);
			ENABLEIMDSFININVENTORY.set(false);
		}
	}

	/** One tick's push on the flying client player carrying swords in the given slots. */
	static Vec3 pushIn(Minecraft minecraft, boolean alwaysAllowFlight, int... slots) {
		ENABLEIMDSFININVENTORY.set(alwaysAllowFlight);
		for (int slot : slots)
			minecraft.f_91074_.m_150109_().m_6836_(slot, Host.stack(SWORD));
		// Motion is zeroed first so the value returned is this one tick's push; the swords are
		// removed after the tick and before the read.
		minecraft.f_91074_.m_20256_(Vec3.f_82478_);
		minecraft.tick();
		for (int slot : slots)
			minecraft.f_91074_.m_150109_().m_6836_(slot, ItemStack.f_41583_);
		return minecraft.f_91074_.m_20184_();
	}

	@Test
	void leftClickDestroysTheCubeAroundTheClickedBlock() {
		ServerPlayer player = holder("Miner", 3000);
		assertEquals(0, leftClick(player, 3, true, true));
		// With drop and collect on, none of the 27 stones lands in the world, and inventory slot 1
		// holds 27.
		assertEquals(27, player.m_150109_().m_8020_(1).m_41613_());
		assertEquals(27, leftClick(player, 3, true, false));
		assertEquals(0, leftClick(player, 3, false, false));
		// Without drops nothing lands in the world and the inventory still holds the earlier 27.
		assertEquals(27, player.m_150109_().m_8020_(1).m_41613_());
		assertEquals(-1, leftClick(player, 0, true, true));
		LEFTCLICKDESTRANGE.set(1);
	}

	static Iterable<BlockPos> cube(BlockPos middle, int r) {
		// The side is 2r+1: r 2 gives the 5x5x5 cube of 125, and r 1 gives its 27 inner blocks.
		return BlockPos.m_121940_(middle.m_7918_(-r, -r, -r), middle.m_7918_(r, r, r));
	}

	/** Clicks the middle of a new 5x5x5 stone cube: -1 if nothing broke at once, -2 if not just the 27 around the click, else the stone dropped in the world. */
	static int leftClick(ServerPlayer player, int range, boolean drop, boolean collect) {
		LEFTCLICKDESTRANGE.set(range);
		LEFTCLICKDESTDROP.set(drop);
		ENABLEAUTOCOLLECT.set(collect);
		BlockPos middle = new BlockPos(3000, 10, 0);
		for (BlockPos pos : cube(middle, 2))
			Host.level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
		List<Entity> before = entities();
		// Starting to break the middle block fires Forge's left-click event; the counts are read
		// straight after, with no tick in between.
		player.f_8941_.startDestroyBlock(middle, Direction.UP);
		int air = 0, inner = 0, dropped = 0;
		for (BlockPos pos : cube(middle, 2))
			air += Host.level.m_8055_(pos).m_60795_() ? 1 : 0;
		for (BlockPos pos : cube(middle, 1))
			inner += Host.level.m_8055_(pos).m_60795_() ? 1 : 0;
		// Only item entities new since the snapshot count, summing their stone stack sizes.
		for (Entity e : entities())
			if (!before.contains(e) && e instanceof ItemEntity item && item.m_32055_().m_41720_() == Items.f_41905_)
				dropped += item.m_32055_().m_41613_();
		// Breaking exactly the inner cube gives 27 air in both counts; any other pattern returns
		// -2.
		return air == 0 ? -1 : air == 27 && inner == 27 ? dropped : -2;
	}
}
