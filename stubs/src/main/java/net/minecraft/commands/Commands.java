// Stand-in for Minecraft 1.20.1's net.minecraft.commands.Commands (Forge-patched) (stubs/): the server's Brigadier dispatcher with the vanilla kick, clear, item, execute and function commands; Forge's RegisterCommandsEvent is posted when it is built and CommandEvent before each command runs.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

    /**
     * Registers only these five commands whatever the selection; Minecraft registers its full
     * command set, some only on dedicated or integrated servers.
     */
    public Commands(CommandSelection selection, CommandBuildContext context) {
        registerKick();
        registerClear();
        registerItem(context);
        registerExecute();
        registerFunction();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, selection, context));
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public int performPrefixedCommand(CommandSourceStack source, String command) {
        command = command.startsWith("/") ? command.substring(1) : command;
        return performCommand(dispatcher.parse(command, source), command);
    }

    public int performCommand(ParseResults<CommandSourceStack> parse, String command) {
        CommandSourceStack source = parse.getContext().getSource();
        try {
            CommandEvent event = new CommandEvent(parse);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                if (event.getException() instanceof Exception e) throw e;
                if (event.getException() != null) throw new RuntimeException(event.getException());
                return 1;
            }
            return dispatcher.execute(event.getParseResults());
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command: "
                    + (e.getMessage() == null ? e.getClass().getName() : e.getMessage())));
            return 0;
        }
    }

    private static boolean op(CommandSourceStack source, int level) { return source.m_6761_(level); }

    private void registerKick() {
        dispatcher.register(m_82127_("kick").requires(s -> op(s, 3))
                .then(m_82129_("targets", EntityArgument.m_91470_())
                        .executes(c -> kick(c.getSource(), EntityArgument.m_91477_(c, "targets"), Component.m_237113_("Kicked by an operator")))
                        .then(m_82129_("reason", StringArgumentType.greedyString())
                                .executes(c -> kick(c.getSource(), EntityArgument.m_91477_(c, "targets"),
                                        Component.m_237113_(StringArgumentType.getString(c, "reason")))))));
    }

    private static int kick(CommandSourceStack source, Collection<ServerPlayer> targets, Component reason) {
        for (ServerPlayer player : targets) {
            player.f_8906_.m_9942_(reason);
            source.m_288197_(() -> Component.m_237113_("Kicked " + player.m_7755_().m_130674_() + ": " + reason.m_130674_()), true);
        }
        return targets.size();
    }

    private void registerClear() {
        dispatcher.register(m_82127_("clear").requires(s -> op(s, 2))
                .executes(c -> clear(c.getSource(), List.of(c.getSource().m_81375_())))
                .then(m_82129_("targets", EntityArgument.m_91470_()).executes(c -> clear(c.getSource(), EntityArgument.m_91477_(c, "targets")))));
    }

    /**
     * Empties the whole inventory and returns the number of players; Minecraft's clear also takes
     * an item filter and a maximum count, returns the number of items removed and fails when none
     * were removed.
     */
    private static int clear(CommandSourceStack source, Collection<ServerPlayer> targets) {
        for (ServerPlayer player : targets) {
            player.m_150109_().m_6211_();
            source.m_288197_(() -> Component.m_237113_("Cleared the inventory of " + player.m_7755_().m_130674_()), true);
        }
        return targets.size();
    }

    private void registerItem(CommandBuildContext context) {
        dispatcher.register(m_82127_("item").requires(s -> op(s, 2))
                .then(m_82127_("replace").then(m_82127_("entity").then(m_82129_("targets", EntityArgument.m_91460_())
                        .then(m_82129_("slot", SlotArgument.m_111276_()).then(m_82127_("with").then(m_82129_("item", ItemArgument.m_235279_(context))
                                .executes(c -> replaceItem(c, 1))
                                .then(m_82129_("count", COUNT).executes(c -> replaceItem(c, c.getArgument("count", Integer.class)))))))))));
    }

    private static final ArgumentType<Integer> COUNT = reader -> {
        int start = reader.getCursor();
        int count = reader.readInt();
        // Gives one message for both bounds; Minecraft's integer argument reports too low and too
        // high with separate messages.
        if (count < 1 || count > 64) {
            reader.setCursor(start);
            throw new SimpleCommandExceptionType(new LiteralMessage("Integer must be between 1 and 64, found " + count)).createWithContext(reader);
        }
        return count;
    };

    private static int replaceItem(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
        int slot = SlotArgument.m_111279_(c, "slot");
        ItemStack stack = ItemArgument.m_120963_(c, "item").m_120980_(count, false);
        List<Entity> changed = new ArrayList<>();
        for (Entity entity : EntityArgument.m_91461_(c, "targets")) if (setSlot(entity, slot, stack.m_41777_())) changed.add(entity);
        if (changed.isEmpty()) throw new SimpleCommandExceptionType(new LiteralMessage("No targets accepted item into slot " + slot)).create();
        c.getSource().m_288197_(() -> Component.m_237113_("Replaced a slot on " + changed.size() + " entities with " + stack.m_41720_()), true);
        return changed.size();
    }

    private static boolean setSlot(Entity entity, int slot, ItemStack stack) {
        EquipmentSlot equipment = switch (slot) {
            case 98 -> EquipmentSlot.MAINHAND;
            case 99 -> EquipmentSlot.OFFHAND;
            case 100 -> EquipmentSlot.FEET;
            case 101 -> EquipmentSlot.LEGS;
            case 102 -> EquipmentSlot.CHEST;
            case 103 -> EquipmentSlot.HEAD;
            default -> null;
        };
        if (equipment != null && entity instanceof LivingEntity living) {
            living.m_8061_(equipment, stack);
            return true;
        }
        if (entity instanceof Player player && slot >= 0 && slot < player.m_150109_().f_35974_.size()) {
            player.m_150109_().f_35974_.set(slot, stack);
            return true;
        }
        return false;
    }

    /**
     * Only run and as exist here; Minecraft's execute also has at, positioned, if, unless, store
     * and other subcommands.
     */
    private void registerExecute() {
        LiteralCommandNode<CommandSourceStack> execute = dispatcher.register(m_82127_("execute").requires(s -> op(s, 2)));
        dispatcher.register(m_82127_("execute").requires(s -> op(s, 2))
                .then(m_82127_("run").redirect(dispatcher.getRoot()))
                .then(m_82127_("as").then(m_82129_("targets", EntityArgument.m_91460_()).fork(execute, c -> {
                    List<CommandSourceStack> sources = new ArrayList<>();
                    for (Entity entity : c.getArgument("targets", EntitySelector.class).m_121160_(c.getSource()))
                        sources.add(c.getSource().m_81329_(entity));
                    return sources;
                }))));
    }

    private void registerFunction() {
        dispatcher.register(m_82127_("function").requires(s -> op(s, 2))
                .then(m_82129_("name", (ArgumentType<ResourceLocation>) ResourceLocation::m_135818_).executes(c -> {
                    ResourceLocation name = c.getArgument("name", ResourceLocation.class);
                    List<String> lines = readFunction(name);
                    int run = 0;
                    for (String line : lines) {
                        try {
                            dispatcher.execute(line, c.getSource());
                            run++;
                        } catch (CommandSyntaxException e) {
                        }
                    }
                    int count = run;
                    c.getSource().m_288197_(() -> Component.m_237113_("Executed " + count + " commands from function '" + name + "'"), true);
                    return count;
                })));
    }

    private static List<String> readFunction(ResourceLocation name) throws CommandSyntaxException {
        String path = "data/" + name.m_135827_() + "/functions/" + name.m_135815_() + ".mcfunction";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : Commands.class.getClassLoader()).getResourceAsStream(path)) {
            if (in == null) throw new SimpleCommandExceptionType(new LiteralMessage("Unknown function '" + name + "'")).create();
            List<String> lines = new ArrayList<>();
            for (String line : new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().toList()) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) lines.add(line.startsWith("/") ? line.substring(1) : line);
            }
            return lines;
        } catch (IOException e) {
            throw new SimpleCommandExceptionType(new LiteralMessage("Couldn't read function '" + name + "': " + e.getMessage())).create();
        }
    }

    public enum CommandSelection { ALL, DEDICATED, INTEGRATED }
}
