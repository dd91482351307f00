/*
 * Tests the Dominator Core for a player who also carries the sword. WithCore builds that player,
 * memory reads the memorized item from the player's capability, and find searches the inventory.
 * The tests cover using the core, setting its memory by chat or command, and the drops from a
 * broken block.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ClientboundPlayerChatPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

/** The Dominator Core used, told an item by chat and command, and breaking blocks, by a player carrying the sword. */
class DominatorCoreTest {
	static ServerPlayer withCore(String name, int cores) {
		ServerPlayer p = Host.player(name);
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Host.item("imds_reborn:dominator_core"), cores));
		p.m_150109_().m_36054_(Host.stack("imds_reborn:infinity_matter_dominator_sword"));
		return p;
	}

	static Item memory(ServerPlayer p) {
		return p.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).DC_MemorizedItem.m_41720_();
	}

	static ItemStack find(ServerPlayer p, Item item) {
		for (int i = 0; i < p.m_150109_().m_6643_(); i++)
			if (p.m_150109_().m_8020_(i).m_41720_() == item) return p.m_150109_().m_8020_(i);
		// Returns the empty stack, not null, when no slot holds the item.
		return ItemStack.f_41583_;
	}

	@Test
	void rightClickDoublesTheOffHandGivesTheMemoryAndCopiesAChest() {
		ServerPlayer p = withCore("Dora", 1);
		p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42415_, 40));
		Host.use(p);
		// A stack of 40 in the off hand becomes 80 after one use.
		assertEquals(80, p.m_21206_().m_41613_());
		p.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		p.f_8906_.chat("minecraft:diamond");
		// With the off hand empty, using the core gives one of the memorized item.
		Host.use(p);
		assertEquals(1, find(p, Items.f_42415_).m_41613_());
		BlockPos pos = p.m_20183_().m_7918_(2, 0, 0);
		Host.level.m_7731_(pos, Blocks.f_50087_.m_49966_(), 3);
		((ChestBlockEntity) Host.level.m_7702_(pos)).m_6836_(0, new ItemStack(Items.f_42415_, 5));
		p.f_8941_.m_7179_(p, Host.level, p.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		ItemStack chest = find(p, Items.f_42009_);
		// The item carries the chest's copied block-entity data. The first compound (NBT type 10)
		// in its Items list must still hold the 5 items.
		assertEquals(5, ItemStack.m_41712_(chest.m_41783_().m_128469_("BlockEntityTag").m_128437_("Items", 10).m_128728_(0)).m_41613_());
	}

	@Test
	void chatAndCommandSetTheMemoryWhichSurvivesRespawn() {
		ServerPlayer p = withCore("Mem", 1);
		p.f_8906_.chat("minecraft:stone");
		assertEquals(Items.f_41905_, memory(p));
		assertEquals("The Dominator Core has memorized the item \"§aminecraft:stone§r\".", Host.said(p));
		// The chat line sets the memory and is answered by a system message. No player chat packet
		// is sent, so the line is not shown as chat.
		assertFalse(p.f_8906_.sentPackets.stream().anyMatch(ClientboundPlayerChatPacket.class::isInstance));
		p.f_8906_.chat("no such item");
		assertEquals("§cFailed to retrieve registry name \"no such item\".", Host.said(p));
		// A name that is no item leaves the earlier memory in place.
		assertEquals(Items.f_41905_, memory(p));
		p.f_8906_.chat("/dominatorcore minecraft:diamond");
		assertEquals(Items.f_42415_, memory(p));
		// Respawning returns a new player object, so p is replaced before the memory is read
		// again.
		p = Host.server.m_6846_().m_11236_(p, false);
		assertEquals(Items.f_42415_, memory(p));
		p.f_8906_.chat("/dominatorcore minecraft:stone");
		assertEquals("This command requires Infinity Matter Dominator Sword.", Host.said(p));
	}

	@Test
	void breakingStoneWithThreeCoresDropsThreeStoneOnlyWhenItBreaks() {
		ServerPlayer p = withCore("Brea", 3);
		BlockPos pos = p.m_20183_().m_7918_(0, 0, 5);
		Host.level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
		p.f_8941_.startDestroyBlock(pos, Direction.UP);
		assertEquals(0, Host.level.m_6443_(ItemEntity.class, new AABB(pos), e -> e.m_32055_().m_41720_() == Items.f_41905_).size());
		p.f_8941_.m_9280_(pos);
		// Three cores give three separate stone item entities, and only once the block has broken,
		// not when breaking starts.
		assertEquals(3, Host.level.m_6443_(ItemEntity.class, new AABB(pos), e -> e.m_32055_().m_41720_() == Items.f_41905_).size());
	}
}
