/*
 * Tests the client side on the host's Minecraft instance: the sword's GUI rendering, the elytra
 * layer for chestplates, particle and renderer registration, and client behavior tied to the
 * invulnerability flag. Rendering is measured by drawing into a BufferSource and counting vertices
 * per render type.
 */
package net.mcreator.imds_reborn;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.imds_reborn.client.particle.*;
import net.mcreator.imds_reborn.configuration.ImdsRebornClientConfiguration;
import net.mcreator.imds_reborn.init.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;

class ClientTest {
	/**
	 * Field initializers run before the constructor body, so the instance and its player are read
	 * before Host.start() and must already exist by then.
	 */
	final Minecraft mc = Minecraft.m_91087_();
	final LocalPlayer player = mc.f_91074_;

	ClientTest() {
		Host.start();
	}

	BufferSource drawSword() {
		BufferSource buf = new BufferSource();
		mc.m_91291_().m_269128_(Host.stack("imds_reborn:infinity_matter_dominator_sword"), ItemDisplayContext.GUI, 15728880, 0, new PoseStack(), buf, mc.f_91073_, 0);
		return buf;
	}

	int[] swordVertices() {
		BufferSource b = drawSword();
		// The counts follow this fixed order of four render types, the order the expected arrays
		// use.
		return new int[] {b.vertexCount(RenderType.m_173242_()), b.vertexCount(RenderType.m_285907_()), b.vertexCount(RenderType.m_110502_()), b.vertexCount(RenderType.m_110463_())};
	}

	/** The widest span of the sword's model as drawn: about 1.42 for the flat handheld item, 1.73 for the missing cube. */
	double modelSpan() {
		// Compares every pair of vertices, n squared distances, and keeps the largest Euclidean
		// one.
		var vertices = drawSword().buffers.get(RenderType.m_110463_()).vertices;
		double span = 0;
		for (var a : vertices)
			for (var b : vertices)
				span = Math.max(span, Math.sqrt((a.x() - b.x()) * (a.x() - b.x()) + (a.y() - b.y()) * (a.y() - b.y()) + (a.z() - b.z()) * (a.z() - b.z())));
		return span;
	}

	@Test
	void swordDrawsOctagramRaysAndModelInTheGui() {
		assertSame(SwayingItemRenderer.getInstance(), IClientItemExtensions.of(Host.item("imds_reborn:infinity_matter_dominator_sword")).getCustomRenderer());
		assertTrue(mc.m_91291_().m_174264_(Host.stack("imds_reborn:infinity_matter_dominator_sword"), null, null, 0).m_7521_());
		assertFalse(mc.m_91291_().m_174264_(new ItemStack(Items.f_42388_), null, null, 0).m_7521_());
		// Turning settings off below shows which counts belong to what. The octagram gives the
		// first two, the rays give the 400, and the model's 24 remain in every case.
		assertArrayEquals(new int[] {32, 32, 400, 24}, swordVertices());
		// sqrt(2 + 1/256) is about 1.4156 and must match within 1e-4, far from the cube's sqrt(3),
		// about 1.732.
		assertEquals(Math.sqrt(2 + 1.0 / 256), modelSpan(), 1e-4);
		// The finally block turns both settings back on even when an assertion inside fails.
		try { // the client config file autosaves: restore it
			ImdsRebornClientConfiguration.ENABLEOCTAGRAM.set(false);
			assertArrayEquals(new int[] {0, 0, 400, 24}, swordVertices());
			ImdsRebornClientConfiguration.ENABLERAINBOWRAYS.set(false);
			assertArrayEquals(new int[] {0, 0, 0, 24}, swordVertices());
		} finally {
			ImdsRebornClientConfiguration.ENABLEOCTAGRAM.set(true);
			ImdsRebornClientConfiguration.ENABLERAINBOWRAYS.set(true);
		}
		// With no cached model nothing at all is drawn, not even the octagram or rays.
		SwayingItemRenderer.getInstance().setCachedModel(null);
		assertEquals(0, drawSword().vertexCount());
	}

	@Test
	void chaoticAndCrystalChestplatesDrawTheElytra() {
		RenderType elytra = RenderType.m_110431_(new ResourceLocation("textures/entity/elytra.png"));
		mc.m_91290_().playerRenderers().values().forEach(r -> assertTrue(((PlayerRenderer) r).layers().stream().anyMatch(l -> l instanceof ArmorElytraLayer)));
		for (Item chest : new Item[] {ImdsRebornModItems.CHAOTIC_ARMOR_CHESTPLATE.get(), ImdsRebornModItems.CRYSTAL_ARMOR_CHESTPLATE.get(), Items.f_42473_}) {
			player.m_8061_(EquipmentSlot.CHEST, new ItemStack(chest));
			BufferSource buf = new BufferSource();
			mc.m_91290_().m_114384_(player, 0, 0, 0, 0, 0, new PoseStack(), buf, 15728880);
			// The third item is a control that must draw no elytra, while both chestplates draw 48
			// vertices. The item's name labels any failure.
			assertEquals(chest == Items.f_42473_ ? 0 : 48, buf.vertexCount(elytra), chest.toString());
		}
	}

	@Test
	void particlesArrowAndShieldHaveTheirClientParts() {
		assertInstanceOf(ImdsParticleParticle.class, mc.f_91061_.m_107370_(ImdsRebornModParticleTypes.IMDS_PARTICLE.get(), 0, 0, 0, 0, 0, 0));
		assertInstanceOf(ImdsParticleKillmodeParticle.class, mc.f_91061_.m_107370_(ImdsRebornModParticleTypes.IMDS_PARTICLE_KILLMODE.get(), 0, 0, 0, 0, 0, 0));
		assertInstanceOf(ThrownItemRenderer.class, mc.m_91290_().renderers().get(ImdsRebornModEntities.CHAOTIC_ARROW.get()));
		ResourceLocation blocking = new ResourceLocation("blocking");
		// The chaotic shield must reuse the very same blocking property function registered for
		// the compared item, not an equal copy.
		assertSame(ItemProperties.m_117829_(Items.f_42740_, blocking), ItemProperties.m_117829_(ImdsRebornModItems.CHAOTIC_SHIELD.get(), blocking));
	}

	@Test
	void invulnerableClientPlayerKeepsNoDeathScreenAndHasCreativeInventory() {
		for (boolean inv : new boolean[] {true, false}) {
			((IEntityImds) player).imds$setInvulnerable(inv);
			mc.setScreen(new DeathScreen(null, false));
			// While invulnerable the death screen is refused and the previous screen stays; any
			// other screen is still accepted.
			assertEquals(!inv, mc.f_91080_ instanceof DeathScreen);
			Screen other = new Screen(Component.m_237119_()) {};
			mc.setScreen(other);
			assertSame(other, mc.f_91080_);
			int sent = player.f_108617_.sent.size();
			mc.f_91072_.handleCreativeModeItemAdd(new ItemStack(Items.f_42415_), 36);
			mc.f_91072_.handleCreativeModeItemDrop(new ItemStack(Items.f_42415_));
			// Each of the two creative calls sends one packet only while invulnerable, so the
			// count grows by 2 or by 0.
			assertEquals(inv ? 2 : 0, player.f_108617_.sent.size() - sent);
			assertEquals(inv, mc.f_91072_.hasInfiniteItems());
			player.f_20919_ = 5;
			player.m_8119_();
			// One client tick clears the value 5 to 0 only while invulnerable.
			assertEquals(inv ? 0 : 5, player.f_20919_);
		}
	}

	@Test
	void glintsFollowTheClientPlayer() {
		ItemStack protector = Host.stack("imds_reborn:void_protector"), core = Host.stack("imds_reborn:dominator_core"), crystal = Host.stack("imds_reborn:infinity_crystal");
		((IEntityImds) player).imds$setInvulnerable(true);
		// Setting the flag alone leaves the glint off. It appears after keepInv, although none of
		// these stacks is in the inventory.
		assertFalse(protector.m_41790_());
		ImdsKillManager.keepInv(player);
		assertTrue(protector.m_41790_());
		((IEntityImds) player).imds$setInvulnerable(false);
		assertFalse(protector.m_41790_() || core.m_41790_());
		// Carrying the sword in the inventory lights the protector and core glints, but not the
		// crystal's.
		player.m_150109_().m_36054_(Host.stack("imds_reborn:infinity_matter_dominator_sword"));
		assertTrue(protector.m_41790_() && core.m_41790_());
		assertFalse(crystal.m_41790_());
	}
}
