// Stand-in for Forge 47's net.minecraftforge.client.extensions.common.IClientItemExtensions (stubs/): an item's client-side hooks.
package net.minecraftforge.client.extensions.common;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;


public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

	static IClientItemExtensions of(ItemStack stack) {
		return of(stack.m_41720_());
	}

	static IClientItemExtensions of(Item item) {
		synchronized (Holder.BY_ITEM) {
			// Calls initializeClient on the first lookup and caches what it hands over; Forge
			// collects this when the item is constructed.
			return Holder.BY_ITEM.computeIfAbsent(item, i -> {
				IClientItemExtensions[] ext = {DEFAULT};
				i.initializeClient(e -> ext[0] = e);
				return ext[0];
			});
		}
	}

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return Minecraft.m_91087_().m_91291_().getBlockEntityRenderer();
	}

	default ResourceLocation getElytraTexture(ItemStack stack, LivingEntity entity) {
		return new ResourceLocation("minecraft", "textures/entity/elytra.png");
	}

	final class Holder {
		private static final Map<Item, IClientItemExtensions> BY_ITEM = new WeakHashMap<>();
	}
}
