/*
 * Tests the Void Sword, the Chaotic Sword, and the Instakill and Insanity enchantments by having
 * one shared player hit freshly spawned mobs through hit. Two listeners run at lowest priority and
 * also receive cancelled events. They keep the player's last LivingAttackEvent and the last
 * CriticalHitEvent, so a test can see what the mod changed or cancelled.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** Void Sword, Chaotic Sword and the two enchantments, tried by a player attacking mobs in the host. */
class SwordsTest {
	static ServerPlayer p = Host.player("Steve");
	static LivingAttackEvent attack;
	static CriticalHitEvent crit;
	static {
		p.m_150110_().f_35934_ = true;
		MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, LivingAttackEvent.class, e -> { if (e.getSource().m_7639_() == p) attack = e; });
		MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, CriticalHitEvent.class, e -> crit = e);
	}

	/**
	 * Spawns the mob one block east with 1000 maximum and current health, so ordinary hits cannot
	 * kill it. It then sets the held stack and sneaking, and lets 20 ticks pass before the blow.
	 */
	static <T extends LivingEntity> T hit(EntityType<T> type, ItemStack held, boolean sneak) {
		T mob = Host.spawn(type, 1, 0, 0);
		mob.m_21051_(Attributes.f_22276_).m_22100_(1000);
		mob.m_21153_(1000);
		p.m_21008_(InteractionHand.MAIN_HAND, held);
		p.m_20260_(sneak);
		Host.tick(20);
		p.attack(mob);
		return mob;
	}

	@Test
	void voidSwordKillsCancelsAndRemovesWhileSneaking() throws Exception {
		// The diamond sword is the control: the target lives and the attack event is not
		// cancelled.
		Zombie z = hit(EntityType.f_20501_, Host.stack("minecraft:diamond_sword"), false);
		assertTrue(z.m_6084_() && !attack.isCanceled());
		z = hit(EntityType.f_20501_, Host.stack("imds_reborn:void_sword"), false);
		// The Void Sword kills while cancelling the attack event, and the body is not yet removed.
		assertTrue(z.m_21224_() && !z.m_213877_() && attack.isCanceled());
		// Sneaking removes the target within a tick and leaves it at y = -1e9.
		z = hit(EntityType.f_20501_, Host.stack("imds_reborn:void_sword"), true);
		Host.tick(1);
		assertTrue(z.m_213877_());
		assertEquals(-1e9, z.m_20186_());
		// With ENABLETPDEL off and the eca mod loaded, removal keeps y at 0 and calls EcaAPI once
		// with the target's id and false. The flag is restored before the tick, so the choice is
		// made during the hit.
		IMDSRebornConfiguration.ENABLETPDEL.set(false);
		ModLoader.loadModFolder(Path.of("../../stubs/mods/eca"));
		z = hit(EntityType.f_20501_, Host.stack("imds_reborn:void_sword"), true);
		IMDSRebornConfiguration.ENABLETPDEL.set(true);
		Host.tick(1);
		assertTrue(z.m_213877_());
		assertEquals(0, z.m_20186_());
		assertEquals(List.of("setInvulnerable " + z.m_19879_() + " false"), Class.forName("net.eca.api.EcaAPI").getField("CALLS").get(null));
	}

	@Test
	void chaoticSwordDealsChaoticDamageGivesExperienceAndEnchantsOnce() {
		p.f_36078_ = 30;
		int xp = p.f_36079_;
		p.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100));
		ItemStack sword = Host.stack("imds_reborn:chaotic_sword");
		Zombie z = hit(EntityType.f_20501_, sword, false);
		assertTrue(z.m_21224_());
		// The blow deals chaotic_damage of 100000, and the crit modifier is set to 10000.
		assertEquals("chaotic_damage 100000.0", attack.getSource().m_19385_() + " " + attack.getAmount());
		assertEquals(41, p.f_36079_ - xp);
		assertEquals(9, EnchantmentHelper.m_44831_(sword).size());
		assertEquals(9, p.getEffect(MobEffects.f_19600_).m_19564_());
		assertFalse(p.hasEffect(MobEffects.f_19613_));
		assertTrue(crit.getDamageModifier() == 10000 && crit.getResult() == Event.Result.DEFAULT);
		// The first hit added nine enchantments. After they are replaced with one, a sneaking hit
		// must not add them back.
		EnchantmentHelper.m_44865_(java.util.Map.of(Enchantments.f_44962_, 1), sword);
		hit(EntityType.f_20501_, sword, true);
		assertEquals(1, EnchantmentHelper.m_44831_(sword).size());
		// The sneaking hit sets the critical result to ALLOW, where the plain hit left it at
		// DEFAULT.
		assertEquals(Event.Result.ALLOW, crit.getResult());
	}

	@Test
	void instakillMakesAKillItemAndInsanityAddsLevelCubedAndProtectsFully() {
		ItemStack sword = Host.stack("minecraft:diamond_sword");
		sword.m_41663_(ImdsRebornModEnchantments.INSTAKILL.get(), 1);
		Zombie z = hit(EntityType.f_20501_, sword, false);
		assertTrue(((IEntityImds) z).imds$isForceDead());
		// Instakill force-kills the target and gives the sword's attack attribute a modifier of
		// positive infinity.
		assertEquals(Double.POSITIVE_INFINITY, sword.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22283_).iterator().next().m_22218_());
		sword = Host.stack("minecraft:diamond_sword");
		sword.m_41663_(ImdsRebornModEnchantments.INSANITY.get(), 3);
		Cow cow = hit(EntityType.f_20557_, sword, false);
		// Insanity 3 adds 3³ = 27 damage on top of the sword's 7, so health is 1000 − 7 − 27.
		assertEquals(1000 - 7 - 27, cow.m_21223_());
		assertEquals(255, ImdsRebornModEnchantments.INSANITY.get().m_6586_());
		Zombie plain = Host.spawn(EntityType.f_20501_, 9, 0, 0), armored = Host.spawn(EntityType.f_20501_, 9, 0, 0);
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST}) {
			ItemStack piece = Host.stack("minecraft:diamond_sword");
			piece.m_41663_(ImdsRebornModEnchantments.INSANITY.get(), 1);
			armored.m_8061_(slot, piece);
		}
		for (Zombie hurt : List.of(plain, armored))
			hurt.m_6469_(hurt.m_269291_().m_269425_(), 10);
		// Two armour slots holding Insanity 1 cut the same 10-point hit to a fifth of what the
		// bare zombie loses.
		assertEquals((20 - plain.m_21223_()) / 5, 20 - armored.m_21223_(), 1e-4);
	}
}
