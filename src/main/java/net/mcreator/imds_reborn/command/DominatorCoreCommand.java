/*
 * Registers /dominatorcore each time the command dispatcher is built and hands every run to
 * DominatorCoreCommandProcedureProcedure, along with the entity running it.
 */
package net.mcreator.imds_reborn.command;

import net.mcreator.imds_reborn.procedures.DominatorCoreCommandProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /dominatorcore <item>: the procedure reads the argument by its name "item".
 */
@Mod.EventBusSubscriber
public class DominatorCoreCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The item argument needs the event's build context to resolve item ids against the
		// current registries.
		event.getDispatcher().register(Commands.m_82127_("dominatorcore").then(Commands.m_82129_("item", ItemArgument.m_235279_(event.getBuildContext())).executes(arguments -> {
			DominatorCoreCommandProcedureProcedure.execute(arguments, arguments.getSource().m_81373_());
			return 0;
		})));
	}
}
