/*
 * Intercepts every command at the start of performCommand. When the COMMANDCANCELING option is on
 * and ImdsUtilProcedure reports a kill mode on the server, the command is rejected with a failure
 * message and a result of 0 instead of running.
 */
package net.mcreator.imds_reborn.mixins;

import com.mojang.brigadier.ParseResults;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.procedures.ImdsToolTipProcedure;
import net.mcreator.imds_reborn.procedures.ImdsUtilProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Commands.class)
public class CommandsMixin {

    @Inject(
            method = "performCommand(Lcom/mojang/brigadier/ParseResults;Ljava/lang/String;)I",
            at = @At("HEAD"),
            cancellable = true
    )
    private void imdsreborn$blockOnKillMode(ParseResults<CommandSourceStack> parseResults, String command, CallbackInfoReturnable<Integer> cir) {
        // The server comes from the command source. A source with no server lets the command run
        // untouched.
        CommandSourceStack source = parseResults.getContext().getSource();
        MinecraftServer server = source.m_81377_();
        if (server == null) {
            return;
        }

        // The option is read on each command, so changing it applies to the very next one.
        if (!IMDSRebornConfiguration.COMMANDCANCELING.get()) {
            return;
        }

        if (ImdsUtilProcedure.isKillModeExisted(server)) {
            // Plain text is joined with the rainbow-styled name from ImdsToolTipProcedure and sent
            // back to the source that issued the command.
            source.m_81352_(Component.m_237113_("Command rejected by ").m_7220_(ImdsToolTipProcedure.rainbowText("Infinity Matter Dominator Sword")));
            // With a return value of 0, callers see performCommand report zero results.
            cir.setReturnValue(0);
            // block the command execution
            cir.cancel();
        }
    }
}
