package net.mcreator.imds_reborn.item;

import java.util.function.Consumer;

import net.mcreator.imds_reborn.IStackImds;
import net.mcreator.imds_reborn.ImdsRarity;
import net.mcreator.imds_reborn.ImdsTier;
import net.mcreator.imds_reborn.SwayingItemRenderer;
import net.mcreator.imds_reborn.procedures.InfinityMatterDominatorSwordHasItemGlowingEffectProcedure;
import net.mcreator.imds_reborn.procedures.InfinityMatterDominatorSwordLivingEntityIsHitWithToolProcedure;
import net.mcreator.imds_reborn.procedures.InfinityMatterDominatorSwordToolInHandTickProcedure;
import net.mcreator.imds_reborn.procedures.InfinityMatterDominatorSwordToolInInventoryTickProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class InfinityMatterDominatorSwordItem extends SwordItem implements IStackImds {
	public InfinityMatterDominatorSwordItem() {
		// ImdsTier's infinite damage bonus makes the total attack damage infinite whatever the 3.
		super(new ImdsTier(), 3, -2.4f, new Item.Properties().m_41487_(1).m_41486_().m_41497_(ImdsRarity.INFINITY_MATTER_DOMINATOR_SWORD));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		InfinityMatterDominatorSwordLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity);
		return retval;
	}

	/**
	 * Runs on both sides; the procedures check the side themselves where it matters.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (entity instanceof Player player) {
			InfinityMatterDominatorSwordToolInInventoryTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), player, itemstack, selected);
			if (selected)
				InfinityMatterDominatorSwordToolInHandTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), player);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return InfinityMatterDominatorSwordHasItemGlowingEffectProcedure.execute(Minecraft.m_91087_().f_91074_);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return SwayingItemRenderer.getInstance();
			}
		});
	}
}
