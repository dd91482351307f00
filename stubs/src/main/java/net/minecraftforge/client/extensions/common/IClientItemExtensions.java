// Stand-in for Forge 47's net.minecraftforge.client.extensions.common.IClientItemExtensions (stubs/): an item's client-side hooks.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

	static IClientItemExtensions of(ItemStack stack) {
		return of(stack.m_41720_());
	}

	/** The extension the item hands over in initializeClient (asked once per item), else DEFAULT. */
	static IClientItemExtensions of(Item item) {
		synchronized (Holder.BY_ITEM) {
			return Holder.BY_ITEM.computeIfAbsent(item, i -> {
				IClientItemExtensions[] ext = {DEFAULT};
				i.initializeClient(e -> ext[0] = e);
				return ext[0];
			});
		}
	}

	/** The renderer for items whose model is built-in; by default the shared one. */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return Minecraft.m_91087_().m_91291_().getBlockEntityRenderer();
	}

	/** The elytra wings' texture for an item worn in the chest slot; by default the vanilla one. */
	default ResourceLocation getElytraTexture(ItemStack stack, LivingEntity entity) {
		return new ResourceLocation("minecraft", "textures/entity/elytra.png");
	}

	final class Holder {
		private static final Map<Item, IClientItemExtensions> BY_ITEM = new WeakHashMap<>();
	}
}
