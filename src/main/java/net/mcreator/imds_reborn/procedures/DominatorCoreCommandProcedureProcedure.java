/*
 * Stores an item, taken from a command argument, as the player's memorized Dominator Core item,
 * but only while the entity passes the sword check in DominatorCoreHasItemGlowingEffectProcedure.
 * The stack is written into the player-variables capability and synced. Its registry key is then
 * read back from that capability for the confirmation message. Without the sword, a message naming
 * the required sword is sent instead, and messages go out only when the level is not client side.
 */
package net.mcreator.imds_reborn.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class DominatorCoreCommandProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (DominatorCoreHasItemGlowingEffectProcedure.execute(entity)) {
			// The stored stack is built from the item named by the "item" argument of the command
			// context.
			ItemStack stack = ItemArgument.m_120963_(arguments, "item").m_120979_().m_7968_();
			entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DC_MemorizedItem = stack;
				capability.syncPlayerVariables(entity);
			});
			// The key is read back from the capability, not from stack; if the capability is
			// absent, a fresh PlayerVariables default supplies the item for the message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("The §dDominator Core §rhas memorized the \"§a"
						+ ForgeRegistries.ITEMS.getKey((entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ImdsRebornModVariables.PlayerVariables())).DC_MemorizedItem.m_41720_())
								.toString()
						+ "§r\"."),
						false);
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("This command requires ").m_7220_(ImdsToolTipProcedure.rainbowText("Infinity Matter Dominator Sword")).m_130946_("."), false);
		}
	}
}
