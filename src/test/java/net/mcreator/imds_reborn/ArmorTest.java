/*
 * Tests the chaotic and crystal sets on server players. Wear equips a set and ticks once so
 * per-tick armor effects apply; the tests then check attributes, effects, enchantments and damage,
 * and tick again to see what is restored or removed.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.entity.EquipmentSlot.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

/** The chaotic and crystal gear, worn and held by players ticking in the host. */
class ArmorTest {
	static ItemStack[] wear(ServerPlayer p, String set) {
		ItemStack[] pieces = new ItemStack[4];
		String[] names = {"boots", "leggings", "chestplate", "helmet"};
		// Each piece is stored at its slot's index, the same index that picks its name, so
		// returned pieces and names stay aligned.
		for (EquipmentSlot slot : new EquipmentSlot[] {FEET, LEGS, CHEST, HEAD})
			p.m_8061_(slot, pieces[slot.m_20749_()] = Host.stack("imds_reborn:" + set + "_armor_" + names[slot.m_20749_()]));
		Host.tick(1);
		return pieces;
	}

	@Test
	void chaoticSetAddsHealthStepSpeedEffectsFlightAndCancelsItsDamageTypes() {
		ServerPlayer p = Host.player("Alex");
		p.m_8061_(OFFHAND, Host.stack("imds_reborn:chaotic_armor_helmet"));
		ItemStack[] pieces = wear(p, "chaotic");
		assertEquals(100, p.m_21233_());
		assertEquals(2, p.m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()));
		assertEquals(0.14, p.m_21133_(Attributes.f_22279_), 1e-6);
		// The four numbers are joined in one string so a failure shows them all: both effects are
		// expected at level 3 with 400 ticks left.
		assertEquals("3 400 3 400", p.getEffect(MobEffects.f_19606_).m_19564_() + " " + p.getEffect(MobEffects.f_19606_).m_19557_() + " "
				+ p.getEffect(MobEffects.f_19618_).m_19564_() + " " + p.getEffect(MobEffects.f_19618_).m_19557_());
		assertTrue(p.hasEffect(MobEffects.f_19611_));
		p.m_6853_(false);
		assertTrue(p.m_36319_() && p.m_21255_());
		// These four damage types must be refused, while the source checked next must still hurt,
		// so the cancel is limited to the listed types.
		for (var type : java.util.List.of(DamageTypes.f_268612_, DamageTypes.f_268722_, DamageTypes.f_268576_, DamageTypes.f_268671_))
			assertFalse(p.m_6469_(p.m_269291_().m_269079_(type), 1));
		assertTrue(p.m_6469_(p.m_269291_().m_269425_(), 1));
		for (ItemStack piece : pieces)
			assertTrue(EnchantmentHelper.m_44831_(piece).size() == 8 && !piece.m_41763_());
		// The helmet's enchantments are replaced by a single one; a tick later it still has one,
		// so the set does not put the eight back.
		EnchantmentHelper.m_44865_(java.util.Map.of(Enchantments.f_44962_, 1), pieces[3]);
		Host.tick(1);
		assertEquals(1, EnchantmentHelper.m_44831_(pieces[3]).size());
	}

	@Test
	void crystalGearHasItsTierValuesHelmetBreathesBootsUnfreeze() {
		ServerPlayer p = Host.player("Sam");
		p.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, Host.stack("imds_reborn:crystal_sword"));
		p.m_146917_(100);
		wear(p, "crystal");
		assertEquals(1 + 3 + 38, p.m_21133_(Attributes.f_22281_));
		for (String tool : new String[] {"pickaxe", "axe", "shovel", "hoe"})
			assertEquals(5, ((TieredItem) Host.item("imds_reborn:crystal_" + tool)).m_43314_().m_6604_());
		assertEquals(0, p.m_146888_());
		// A one-tick duration means the helmet renews the effect every tick; two ticks without the
		// helmet let it run out.
		assertEquals(1, p.getEffect(MobEffects.f_19608_).m_19557_());
		p.m_8061_(HEAD, ItemStack.f_41583_);
		Host.tick(2);
		assertFalse(p.hasEffect(MobEffects.f_19608_));
	}
}
