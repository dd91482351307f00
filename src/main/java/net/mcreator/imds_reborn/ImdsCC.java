/*
 * Blocks commands aimed at players for whom holdsSword is true. Two layers cooperate: onCommand
 * reads the raw command text, resolves the player token of kick, clear and item replace/modify
 * entity, and cancels the CommandEvent; onRegisterCommands recursively swaps the Command of every
 * node under those roots, plus execute and function, for a wrapper that checks the parsed targets
 * argument or all online players and returns 0 instead of running the original. In either layer,
 * execute and function are checked only while their configuration switches are on.
 */
package net.mcreator.imds_reborn;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.procedures.ImdsToolTipProcedure;
import net.mcreator.imds_reborn.procedures.InventoryCheckProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "imds_reborn", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ImdsCC {

    @SubscribeEvent
    public static void onCommand(CommandEvent event) {
        ParseResults<CommandSourceStack> parseResults = event.getParseResults();
        // The text is trimmed, split on whitespace into parts, and lowercased only for prefix
        // matching, so parts keep their original case.
        String input = parseResults.getReader().getString().trim();
        String lower = input.toLowerCase();
        CommandSourceStack source = parseResults.getContext().getSource();

        MinecraftServer server = source.m_81377_();
        if (server == null) return;

        String[] parts = input.split("\\s+");
        // kick
        if (lower.startsWith("kick ")) {
            if (parts.length < 2) return;
            // For kick @a Spam, parts[1] is @a and only that token is resolved.
            resolveAndCancel(event, source, parts[1]);
            return;
        }
        // clear
        if (lower.equals("clear") || (lower.startsWith("clear") && lower.charAt(5) == ' ')) {
            // With no target token the command source itself is checked, and only when it is a
            // ServerPlayer.
            if (parts.length < 2) {
                // 当前命令源为玩家时，将其作为目标
                if (source.m_81373_() instanceof ServerPlayer self) {
                    tryCancel(event, source, List.of(self));
                }
                return;
            }
            resolveAndCancel(event, source, parts[1]);
            return;
        }
        // item replace/modify entity
        if (lower.startsWith("item ")) {
            // For item replace entity @p weapon.mainhand with stone, parts[1..3] are replace,
            // entity and @p; block targets and commands of fewer than four tokens pass untouched.
            if (parts.length < 4) return;
            String sub = parts[1].toLowerCase();
            String target = parts[2].toLowerCase();
            if (!target.equals("entity")) return;
            if (!(sub.equals("replace") || sub.equals("modify"))) return;
            resolveAndCancel(event, source, parts[3]);
            return;
        }
        // execute / function 的根级拦截
        if (lower.startsWith("execute ")) {
            // While the switch is on, any execute command is cancelled whenever any online player
            // holds the sword, regardless of whom it affects.
            if (!IMDSRebornConfiguration.ENABLECANCELALLEXE.get()) return;
            // 根级 execute 拟作用于全体在线玩家
            tryCancel(event, source, server.m_6846_().m_11314_());
            return;
        }
        if (lower.startsWith("function ")) {
            if (!IMDSRebornConfiguration.ENABLECANCELALLFUNC.get()) return;
            // 根级 function 同理
            tryCancel(event, source, server.m_6846_().m_11314_());
            return;
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        wrapWithInventoryCheck(dispatcher, "kick", WrapMode.TARGETS_ARG);
        wrapWithInventoryCheck(dispatcher, "clear", WrapMode.TARGETS_ARG);
        wrapWithInventoryCheck(dispatcher, "item", WrapMode.TARGETS_ARG);
        // execute、function 没有明确的玩家目标，做成全体在线玩家的检查
        wrapWithInventoryCheck(dispatcher, "execute", WrapMode.ALL_PLAYERS);
        wrapWithInventoryCheck(dispatcher, "function", WrapMode.ALL_PLAYERS);
    }

    private enum WrapMode {
        TARGETS_ARG, ALL_PLAYERS
    }

    private static void wrapWithInventoryCheck(CommandDispatcher<CommandSourceStack> dispatcher, String commandName,
        WrapMode mode) {
        // Only roots present when this event fires are wrapped; a missing name is skipped.
        CommandNode<CommandSourceStack> root = dispatcher.getRoot().getChild(commandName);
        if (root == null) return;
        // 从根命令开始递归，确保所有分支（含 kick/item entity/clear 多层参数）都被包装
        Set<CommandNode<CommandSourceStack>> visited = new HashSet<>();
        wrapNode(root, mode, commandName, visited);
    }

    private static void wrapNode(CommandNode<CommandSourceStack> node, WrapMode mode, String commandName,
        Set<CommandNode<CommandSourceStack>> visited) {
        // visited ensures each node is wrapped once even if reached along several paths, so checks
        // never stack.
        if (!visited.add(node)) return;
        Command<CommandSourceStack> original = node.getCommand();
        if (original != null) {
            // The wrapper closes over the node's earlier command and runs it only after the check
            // passes; a rejected run returns 0 and never calls the original.
            setCommand(node, (ctx) -> {
                CommandSourceStack source = ctx.getSource();
                MinecraftServer server = source.m_81377_();
                if (server == null) return original.run(ctx);
                if (mode == WrapMode.ALL_PLAYERS) {
                    // 根级 execute/function 仅在开关开启时才检查；关闭时直接放行
                    boolean configEnabled = commandName.equals("execute")
                        ? IMDSRebornConfiguration.ENABLECANCELALLEXE.get()
                        : IMDSRebornConfiguration.ENABLECANCELALLFUNC.get();
                    if (!configEnabled) return original.run(ctx);
                    boolean hasSword = server.m_6846_().m_11314_().stream().anyMatch(ImdsCC::holdsSword);
                    if (hasSword) {
                        source.m_81352_(Component.m_237113_("Command rejected by ")
                            .m_7220_(ImdsToolTipProcedure.rainbowText("Infinity Matter Dominator Sword")));
                        return 0;
                    }
                    return original.run(ctx);
                } else {
                    List<ServerPlayer> targets = resolveTargets(ctx, source);
                    // Nodes without a targets argument, or whose targets fail to resolve, run
                    // unchecked; resolveTargets signals both cases by returning null.
                    if (targets == null || targets.isEmpty()) return original.run(ctx);
                    boolean hasSword = targets.stream().anyMatch(ImdsCC::holdsSword);
                    if (hasSword) {
                        source.m_81352_(Component.m_237113_("Command rejected by ")
                            .m_7220_(ImdsToolTipProcedure.rainbowText("Infinity Matter Dominator Sword")));
                        return 0;
                    }
                    return original.run(ctx);
                }
            });
        }
        // 递归包装所有子节点
        for (CommandNode<CommandSourceStack> child : node.getChildren()) {
            wrapNode(child, mode, commandName, visited);
        }
    }

    private static List<ServerPlayer> resolveTargets(CommandContext<CommandSourceStack> ctx,
        CommandSourceStack source) {
        try {
            // 解析命令中的 targets 参数
            return new ArrayList<>(EntityArgument.m_91477_(ctx, "targets"));
        } catch (CommandSyntaxException | IllegalArgumentException e) {
            return null; // 没有 targets 则无法解析
        }
    }

    private static boolean holdsSword(ServerPlayer player) {
        // A player counts if any of three checks holds: the inventory procedure, ImdsKillManager's
        // invulnerable status, or the invulnerable flag read through IEntityImds.
        return InventoryCheckProcedure.hasImds(player) ||
            ImdsKillManager.isImdsInvulnerable(player) ||
            ((IEntityImds) player).imds$isInvulnerable();
    }

    private static void resolveAndCancel(CommandEvent event, CommandSourceStack source, String targetArg) {
        try {
            // 解析选择器（如 @a、玩家名等）并按命令源解析为具体玩家
            EntitySelector selector = EntityArgument.m_91470_().parse(new StringReader(targetArg));
            List<ServerPlayer> targets = selector.m_121166_(source);
            if (!targets.isEmpty()) {
                tryCancel(event, source, targets);
            }
        } catch (CommandSyntaxException ignored) {
        }
    }

    /**
     * Cancelling the event stops the command before the wrapped node runs, so the rejection
     * message is sent once.
     */
    private static void tryCancel(CommandEvent event, CommandSourceStack source, List<ServerPlayer> players) {
        boolean shouldCancel = players.stream().anyMatch(ImdsCC::holdsSword);
        if (shouldCancel) {
            event.setCanceled(true);
            source.m_81352_(Component.m_237113_("Command rejected by ")
                .m_7220_(ImdsToolTipProcedure.rainbowText("Infinity Matter Dominator Sword")));
        }
    }

    private static void setCommand(CommandNode<CommandSourceStack> node, Command<CommandSourceStack> newCmd) {
        try {
            // Reflection targets CommandNode's field named command; if the lookup or set fails,
            // the trace is printed and the node keeps its unwrapped command.
            Field f = CommandNode.class.getDeclaredField("command");
            f.setAccessible(true);
            f.set(node, newCmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
