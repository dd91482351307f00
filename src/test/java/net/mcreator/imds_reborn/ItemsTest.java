/*
 * Drives four mod items the way players use them. holding gives a player one item in the main
 * hand, and Host.use right-clicks it. Ticks let timed effects happen. Each test then reads the
 * action-bar text from Host.said, the player's state or the stack's enchantments. The static block
 * starts the host and adds the death listener that fills killedBy for the Chaotic Core test.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

/** The Void Protector, Chaotic Core, Chaotic Paxel and Chaotic Shield, right-clicked and held by players in the host. */
class ItemsTest {
	/**
	 * Set on every death the Forge bus posts, so it holds the source id of the latest death
	 * anywhere in the host, not only the zombie's.
	 */
	static String killedBy;
	static {
		Host.start();
		MinecraftForge.EVENT_BUS.addListener((LivingDeathEvent e) -> killedBy = e.getSource().m_19385_());
	}

	static ServerPlayer holding(String name, String item) {
		ServerPlayer p = Host.player(name);
		p.m_21008_(InteractionHand.MAIN_HAND, Host.stack(item));
		return p;
	}

	@Test
	void voidProtectorTogglesInvulnerableModeUnlessTheSwordIsCarried() {
		// The first use reports Disabled yet already turns on forced inventory keeping. The next
		// two uses switch invulnerability on and then off.
		ServerPlayer p = holding("Vera", "imds_reborn:void_protector");
		Host.use(p);
		assertEquals("bar Invulnerable Mode: Disabled", Host.said(p));
		assertTrue(ImdsKillManager.isForceKeepInv(p) && !((IEntityImds) p).imds$isInvulnerable());
		Host.use(p);
		assertEquals("bar Invulnerable Mode: Enabled", Host.said(p));
		assertTrue(((IEntityImds) p).imds$isInvulnerable());
		Host.use(p);
		assertEquals("bar Invulnerable Mode: Disabled", Host.said(p));
		assertFalse(((IEntityImds) p).imds$isInvulnerable());
		// With the Infinity Matter Dominator Sword only in the inventory, not held, a use must
		// refuse and leave the mode off.
		p.m_150109_().m_36054_(Host.stack("imds_reborn:infinity_matter_dominator_sword"));
		Host.use(p);
		assertEquals("bar You cannot change Invulnerable Mode!", Host.said(p));
		assertFalse(((IEntityImds) p).imds$isInvulnerable());
		List<Component> lines = new ArrayList<>();
		p.m_21205_().m_41720_().m_7373_(p.m_21205_(), Host.level, lines, TooltipFlag.f_256752_);
		assertEquals("Creative Only", lines.get(lines.size() - 1).getString());
	}

	@Test
	void chaoticCoreBurnsAndKillsWhatIsAheadThenCoolsDown() {
		ServerPlayer p = holding("Cora", "imds_reborn:chaotic_core");
		Zombie z = Host.spawn(EntityType.f_20501_, p.m_20185_(), p.m_20186_(), p.m_20189_() + 10);
		Host.use(p);
		assertTrue(z.m_21224_() && z.m_20094_() > 0);
		assertEquals("chaotic_damage", killedBy);
		// No tick passes between the two uses, so the second falls inside the cooldown and a fresh
		// zombie stays alive and unburnt.
		z = Host.spawn(EntityType.f_20501_, p.m_20185_(), p.m_20186_(), p.m_20189_() + 10);
		Host.use(p);
		assertTrue(z.m_6084_() && z.m_20094_() == 0);
	}

	@Test
	void chaoticPaxelEnchantsOnceSwitchesFortuneAndSilkTouchAndMinesStone() {
		ServerPlayer p = holding("Pax", "imds_reborn:chaotic_paxel");
		ItemStack paxel = p.m_21205_();
		Host.tick(1);
		assertEquals(4, EnchantmentHelper.m_44831_(paxel).size());
		// Sneaking makes a use swap the mining enchantment. The pair of levels goes from (0, 1)
		// for Silk Touch to (10, 0) for Fortune X.
		p.m_20260_(true);
		Host.use(p);
		assertEquals("bar Enchantment changed: Silk Touch", Host.said(p));
		assertEquals(List.of(0, 1), List.of(EnchantmentHelper.m_44843_(Enchantments.f_44987_, paxel), EnchantmentHelper.m_44843_(Enchantments.f_44985_, paxel)));
		Host.use(p);
		assertEquals("bar Enchantment changed: Fortune X", Host.said(p));
		assertEquals(List.of(10, 0), List.of(EnchantmentHelper.m_44843_(Enchantments.f_44987_, paxel), EnchantmentHelper.m_44843_(Enchantments.f_44985_, paxel)));
		// Replaces all four enchantments with one, so the count after mining shows the paxel does
		// not enchant itself a second time.
		EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44962_, 1), paxel);
		BlockPos pos = p.m_20183_().m_7918_(5, 0, 0);
		Host.level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
		// After two ticks, exactly one dropped item of the expected kind must lie inside the mined
		// block's box.
		p.f_8941_.startDestroyBlock(pos, Direction.UP);
		Host.tick(2);
		assertEquals(1, EnchantmentHelper.m_44831_(paxel).size());
		assertEquals(1, Host.level.m_6443_(ItemEntity.class, new AABB(pos), e -> e.m_32055_().m_41720_() == Items.f_41905_).size());
	}

	@Test
	void chaoticShieldGivesAbsorptionOnlyWhileBlocking() {
		ServerPlayer p = holding("Shay", "imds_reborn:chaotic_shield");
		// Holding the shield alone gives no absorption. After a use raises it, six ticks give 4.
		Host.tick(6);
		assertEquals(0, p.m_6103_());
		Host.use(p);
		Host.tick(6);
		assertEquals(4, p.m_6103_());
		assertEquals(1, ItemProperties.m_117829_(p.m_21205_().m_41720_(), new ResourceLocation("blocking")).m_141951_(p.m_21205_(), null, p, 0));
	}
}
