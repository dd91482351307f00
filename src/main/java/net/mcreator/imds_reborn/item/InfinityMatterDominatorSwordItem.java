/*
 * Ties the per-player kill-mode state to an item. Right-click flips IMDS_KillMode in the player's
 * capability and syncs it. Each inventory tick runs the inventory procedure, and the in-hand
 * procedure when the sword is selected or the config allows. On the client it also drives flight
 * movement. Main-hand modifiers add reach chosen by two config flags, and all client drawing goes
 * through the shared SwayingItemRenderer.
 */
package net.mcreator.imds_reborn.item;

import java.util.UUID;
import java.util.function.Consumer;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.mcreator.imds_reborn.IStackImds;
import net.mcreator.imds_reborn.ImdsRarity;
import net.mcreator.imds_reborn.ImdsTier;
import net.mcreator.imds_reborn.SwayingItemRenderer;
import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.mcreator.imds_reborn.procedures.ImdsMovementProcedure;
import net.mcreator.imds_reborn.procedures.InfinityMatterDominatorSwordHasItemGlowingEffectProcedure;
import net.mcreator.imds_reborn.procedures.InfinityMatterDominatorSwordLivingEntityIsHitWithToolProcedure;
import net.mcreator.imds_reborn.procedures.InfinityMatterDominatorSwordToolInHandTickProcedure;
import net.mcreator.imds_reborn.procedures.InfinityMatterDominatorSwordToolInInventoryTickProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;

public class InfinityMatterDominatorSwordItem extends SwordItem implements IStackImds {
	/**
	 * Fixed, so the reach modifier has the same identity every time it is built and can be removed
	 * exactly as it was added when the sword leaves the hand.
	 */
	private static final UUID REACH_UUID = UUID.fromString("5e1b2f0c-3d6a-4b8e-9f21-7c4d0a9e6b13");

	public InfinityMatterDominatorSwordItem() {
		// ImdsTier's infinite damage bonus makes the total attack damage infinite whatever the 3.
		super(new ImdsTier(), 3, -2.4f, new Item.Properties().m_41487_(1).m_41486_().m_41497_(ImdsRarity.INFINITY_MATTER_DOMINATOR_SWORD));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Unlike the chaotic sword, the procedure gets only the target and its level, not the
		// attacker.
		InfinityMatterDominatorSwordLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity);
		return retval;
	}

	/**
	 * Right-click toggles kill mode on the server and syncs it to the client.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// super's result is what gets returned, so the toggle never changes how the click is
		// reported.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Client calls skip the toggle; the client copy changes only when the sync message
		// arrives.
		if (!world.m_5776_())
			entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IMDS_KillMode = !capability.IMDS_KillMode;
				entity.m_5661_(Component.m_237113_(capability.IMDS_KillMode ? "Kill Mode: Enabled" : "Kill Mode: Disabled"), true);
				capability.syncPlayerVariables(entity);
			});
		return ar;
	}

	/**
	 * Main hand only: block and entity reach set to 0 (IMDS_NoReach), x10000 (IMDS_ExtremeReach) or +4.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		if (slot != EquipmentSlot.MAINHAND)
			return super.getAttributeModifiers(slot, stack);
		// Both flags are read on every call, so a config change applies the next time modifiers
		// are asked for; NOREACH wins when both are set.
		boolean noReach = IMDSRebornConfiguration.NOREACH.get(), extreme = IMDSRebornConfiguration.ENABLEEXTREMEREACH.get();
		// MULTIPLY_TOTAL scales by 1 + amount. With a base reach of 3, -1 gives 3 × 0 = 0 and 9999
		// gives 3 × 10000 = 30000, while ADDITION gives 3 + 4 = 7.
		AttributeModifier reach = new AttributeModifier(REACH_UUID, "Tool modifier", noReach ? -1 : extreme ? 9999 : 4,
				noReach || extreme ? AttributeModifier.Operation.MULTIPLY_TOTAL : AttributeModifier.Operation.ADDITION);
		// super's attack damage and speed modifiers are kept, and one modifier object is put on
		// both reach attributes.
		return ImmutableMultimap.<Attribute, AttributeModifier>builder().putAll(super.getAttributeModifiers(slot, stack))
				.put(ForgeMod.BLOCK_REACH.get(), reach).put(ForgeMod.ENTITY_REACH.get(), reach).build();
	}

	/**
	 * Runs on both sides; the procedures check the side themselves where it matters.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (entity instanceof Player player) {
			// Runs wherever the sword sits in the inventory and is told whether it is selected.
			InfinityMatterDominatorSwordToolInInventoryTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), player, itemstack, selected);
			// The main-hand abilities also run from the inventory with AutoKill_AlwaysActive.
			if (selected || IMDSRebornConfiguration.ENABLEAUTOKILLINV.get())
				InfinityMatterDominatorSwordToolInHandTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), player);
			// Flight movement on the client, one push a tick: from the sword in the main hand, or with
			// IMDS_AlwaysAllowFlight from the first one carried.
			if (world.m_5776_() && player.m_150110_().f_35935_ && IMDSRebornConfiguration.ENABLEIMDSFLIGHTMOVE.get()
					&& itemstack == (IMDSRebornConfiguration.ENABLEIMDSFININVENTORY.get() ? firstCarried(player) : player.m_21205_()))
				ImdsMovementProcedure.execute(player);
		}
	}

	private ItemStack firstCarried(Player player) {
		// Slots are read from 0 upward, so the lowest slot wins: with swords in slots 3 and 20,
		// the stack in slot 3 drives flight.
		Inventory inventory = player.m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (inventory.m_8020_(i).m_150930_(this))
				return inventory.m_8020_(i);
		// EMPTY when none is carried; it is a different object from any sword stack, so the
		// identity test in m_6883_ fails.
		return ItemStack.f_41583_;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// The glint follows the local player, so all sword stacks on screen share it.
		return InfinityMatterDominatorSwordHasItemGlowingEffectProcedure.execute(Minecraft.m_91087_().f_91074_);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Every stack of the sword is drawn by the one shared SwayingItemRenderer instance.
		consumer.accept(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return SwayingItemRenderer.getInstance();
			}
		});
	}
}
