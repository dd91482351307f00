/*
 * Lets a player change the Dominator Core's memorized item by typing a registry name in chat. The
 * chat listener and the public two-argument overload both feed the private method, and only the
 * chat path passes an event that can be cancelled. Input counts only when the sword check passes
 * and the main-hand item's registry key matches the Dominator Core's. The old memory is held in
 * mem so it can be put back if the typed name resolves to nothing usable.
 */
package net.mcreator.imds_reborn.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.imds_reborn.init.ImdsRebornModItems;
import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DominatorCoreMemoryItemNameProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer(), event.getRawText());
	}

	public static void execute(Entity entity, String text) {
		// Without an event nothing is cancelled, but the lookup, the capability write and the
		// messages still run.
		execute(null, entity, text);
	}

	private static void execute(@Nullable Event event, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		ItemStack mem = ItemStack.f_41583_;
		String txt = "";
		// Registry keys are compared as strings, so the held item must be exactly the Dominator
		// Core; a non-living entity is compared using the empty stack and never matches.
		if (DominatorCoreHasItemGlowingEffectProcedure.execute(entity)
				&& ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
						.equals(ForgeRegistries.ITEMS.getKey(ImdsRebornModItems.DOMINATOR_CORE.get()).toString())) {
			if (event != null && event.isCancelable()) {
				// Cancelling the chat event stops the typed registry name from being broadcast as
				// an ordinary chat message.
				event.setCanceled(true);
			}
			mem = (entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImdsRebornModVariables.PlayerVariables())).DC_MemorizedItem;
			try {
				// The text is lowercased with the English locale, so "Minecraft:Stone" becomes
				// "minecraft:stone"; a malformed location throws and lands in the catch, while a
				// well-formed but unknown name is handled by the check below.
				ItemStack newMemory = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(text.toLowerCase(Locale.ENGLISH))));
				entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DC_MemorizedItem = newMemory;
					capability.syncPlayerVariables(entity);
				});
			} catch (Throwable t) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cFailed to retrieve registry name \"" + text + "\"."), false);
				return;
			}
			// An item equal to the air block's item means the lookup found nothing usable, so the
			// write is undone with the remembered stack and synced again.
			if ((entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImdsRebornModVariables.PlayerVariables())).DC_MemorizedItem.m_41720_() == Blocks.f_50016_
					.m_5456_()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cFailed to retrieve registry name \"" + text + "\"."), false);
				// previous copies the mem reference into an effectively final local so the lambda
				// can use it.
				ItemStack previous = mem;
				entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DC_MemorizedItem = previous;
					capability.syncPlayerVariables(entity);
				});
				return;
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("The Dominator Core has memorized the item \"\u00A7a" + text + "\u00A7r\"."), false);
		}
	}
}
