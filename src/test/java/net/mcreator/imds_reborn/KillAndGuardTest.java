/*
 * Calls the mod's guard and kill code directly rather than through items. It covers
 * invulnerability from ImdsUtilProcedure.setInv, forced kills from ImdsKillProcedure.execute_ench
 * and their timing under SKIPANIM, and ImdsKillRegistry's pending-kill mark. It also checks the
 * void protector's durability and the launch plugin that makes other mods' health reads follow a
 * forced kill.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Iterables;
import cpw.mods.modlauncher.*;
import cpw.mods.modlauncher.serviceapi.ILaunchPluginService;
import java.lang.reflect.Field;
import java.util.*;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.procedures.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

class KillAndGuardTest {
	static Zombie zombie() {
		return Host.spawn(EntityType.f_20501_, 1, 0, 0);
	}

	@Test
	void invulnerableModeTakesNoHarm() {
		ServerPlayer player = Host.player("Guarded"), plain = Host.player("Plain");
		// Food starts at 3 so that the later check shows invulnerability refilling it to 20.
		player.getFoodData().m_38705_(3);
		ImdsUtilProcedure.setInv(player);
		// The same source hits both players, so only the invulnerability differs between them.
		DamageSource source = player.m_269291_().m_269425_();
		assertFalse(player.m_6469_(source, 1000));
		assertEquals(20, player.m_21223_());
		player.m_6074_();
		assertTrue(player.m_6084_());
		player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200));
		assertFalse(player.hasEffect(MobEffects.f_19614_));
		assertEquals(20, player.getFoodData().m_38702_());
		assertTrue(plain.m_6469_(source, 1000));
		assertFalse(plain.m_6084_());
		// Setting the mark on a mob must also give it effect f_19611_ at amplifier 255.
		Zombie guarded = zombie();
		((IEntityImds) guarded).imds$setInvulnerable(true);
		assertTrue(guarded.hasEffect(MobEffects.f_19611_));
		assertEquals(255, guarded.getEffect(MobEffects.f_19611_).m_19564_());
	}

	@Test
	void forceDeadReadsDeadAndLeavesTheLevel() {
		ServerPlayer player = Host.player("Killer"), victim = Host.player("Victim");
		Zombie slow = zombie();
		ImdsKillProcedure.execute_ench(slow, player);
		// A forced kill makes health read negative infinity. The entity still stays in the level
		// after one tick and is gone by tick 20.
		assertEquals(Float.NEGATIVE_INFINITY, slow.m_21223_());
		assertTrue(slow.m_21224_());
		assertFalse(slow.m_6084_());
		Host.tick(1);
		assertTrue(Iterables.contains(Host.level.m_8583_(), slow));
		Host.tick(19);
		assertFalse(Iterables.contains(Host.level.m_8583_(), slow));
		// With SKIPANIM on, the same kill removes the entity within one tick. The flag is set back
		// to false for later tests.
		IMDSRebornConfiguration.SKIPANIM.set(true);
		Zombie fast = zombie();
		ImdsKillProcedure.execute_ench(fast, player);
		Host.tick(1);
		assertFalse(Iterables.contains(Host.level.m_8583_(), fast));
		IMDSRebornConfiguration.SKIPANIM.set(false);
		assertFalse(victim.m_36335_().m_41519_(Items.f_42388_));
		// Killing a player also puts Items.f_42388_ on the victim's item cooldown.
		ImdsKillProcedure.execute_ench(victim, player);
		assertTrue(victim.m_36335_().m_41519_(Items.f_42388_));
	}

	@Test
	void voidProtectorKeepsItsDurability() {
		ServerPlayer player = Host.player("Smith");
		ItemStack protector = Host.stack("imds_reborn:void_protector"), sword = new ItemStack(Items.f_42388_);
		// Both stacks take five points of damage with a no-op break callback. The protector must
		// stay at 0 while the vanilla item records 5.
		protector.m_41622_(5, player, p -> {});
		sword.m_41622_(5, player, p -> {});
		assertEquals(0, protector.m_41773_());
		assertEquals(5, sword.m_41773_());
	}

	@Test
	@SuppressWarnings("unchecked")
	void forceDeathPluginStaysLastAndPatchesLaterClasses() throws Exception {
		Host.start();
		// Reaches ModLauncher's private plugin map by reflection. After another plugin is added,
		// the mod's plugin must still be the last key.
		Field handler = Launcher.class.getDeclaredField("launchPlugins"), plugins = LaunchPluginHandler.class.getDeclaredField("plugins");
		handler.setAccessible(true);
		plugins.setAccessible(true);
		Map<String, ILaunchPluginService> map = (Map<String, ILaunchPluginService>) plugins.get(handler.get(Launcher.INSTANCE));
		map.put("other", new ILaunchPluginService() {
			public String name() {
				return "other";
			}

			public EnumSet<Phase> handlesClass(Type type, boolean isEmpty) {
				return EnumSet.noneOf(Phase.class);
			}

			public boolean processClass(Phase phase, ClassNode node, Type type, String reason) {
				return false;
			}
		});
		assertEquals("imds_reborn_force_death_plugin", List.copyOf(map.keySet()).get(map.size() - 1));
		// by name: a direct reference would load it while this class is verified, before the mod registers its plugin
		Zombie mob = (Zombie) Class.forName("othermod.SturdyZombie").getConstructor(Level.class).newInstance(Host.level);
		// SturdyZombie's own health method always returns 20. After the kill, the patched class
		// must read negative infinity instead.
		assertEquals(20, mob.m_21223_());
		ImdsKillProcedure.execute_ench(mob, Host.player("Slayer"));
		assertEquals(Float.NEGATIVE_INFINITY, mob.m_21223_());
	}

	@Test
	void killRegistryMarksAndSetsDead() {
		Zombie zombie = zombie();
		// forceSetDead sets the f_20890_ flag without marking a pending kill. markForKill and
		// release then add and clear that mark.
		ImdsKillRegistry.forceSetDead(zombie);
		assertTrue(zombie.f_20890_);
		assertFalse(ImdsKillRegistry.isPendingKill(zombie));
		ImdsKillRegistry.markForKill(zombie);
		assertTrue(ImdsKillRegistry.isPendingKill(zombie));
		ImdsKillRegistry.release(zombie);
		assertFalse(ImdsKillRegistry.isPendingKill(zombie));
	}
}
