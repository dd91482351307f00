// Stand-in for Brigadier's com.mojang.brigadier.context.CommandContext (stubs/): source, arguments and command of one parsed command.
package com.mojang.brigadier.context;

import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, ParsedArgument<S, ?>> arguments;
    private final Command<S> command;
    private final CommandNode<S> rootNode;
    private final List<CommandNode<S>> nodes;
    private final CommandContext<S> child;
    private final RedirectModifier<S> modifier;
    private final boolean forks;

    public CommandContext(S source, String input, Map<String, ParsedArgument<S, ?>> arguments, Command<S> command, CommandNode<S> rootNode,
                          List<CommandNode<S>> nodes, CommandContext<S> child, RedirectModifier<S> modifier, boolean forks) {
        this.source = source;
        this.input = input;
        this.arguments = arguments;
        this.command = command;
        this.rootNode = rootNode;
        this.nodes = nodes;
        this.child = child;
        this.modifier = modifier;
        this.forks = forks;
    }

    public CommandContext<S> copyFor(S source) {
        if (this.source == source) return this;
        return new CommandContext<>(source, input, arguments, command, rootNode, nodes, child, modifier, forks);
    }

    public CommandContext<S> getChild() { return child; }

    public Command<S> getCommand() { return command; }

    public S getSource() { return source; }

    public RedirectModifier<S> getRedirectModifier() { return modifier; }

    public boolean isForked() { return forks; }

    public boolean hasNodes() { return !nodes.isEmpty(); }

    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        ParsedArgument<S, ?> argument = arguments.get(name);
        if (argument == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        Object result = argument.getResult();
        // This stub maps only int and boolean to their wrapper classes, whereas Brigadier maps
        // every primitive type, so a lookup with double.class, float.class or long.class throws
        // here but works there.
        Class<?> wanted = clazz == int.class ? Integer.class : clazz == boolean.class ? Boolean.class : clazz;
        if (!wanted.isInstance(result))
            throw new IllegalArgumentException("Argument '" + name + "' is defined as " + result.getClass().getSimpleName() + ", not " + clazz);
        return (V) result;
    }
}
