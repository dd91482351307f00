// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.item.ItemProperties (stubs/): item model properties per item, vanilla ones built in.
package net.minecraft.client.renderer.item;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;



public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	static {
		// Only shield blocking is built in; Minecraft also has bow, crossbow, compass, damage and
		// other properties.
		register(Items.f_42740_, new ResourceLocation("blocking"),
				(stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
	}

	public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
	}

	@Nullable
	public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
		Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(item);
		return map == null ? null : map.get(name);
	}
}
