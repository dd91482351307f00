// Stand-in for Brigadier's com.mojang.brigadier.context.CommandContextBuilder (stubs/): the context while parsing.
package com.mojang.brigadier.context;

import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

public class CommandContextBuilder<S> {
    private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
    private final CommandNode<S> rootNode;
    private final List<CommandNode<S>> nodes = new ArrayList<>();
    private final CommandDispatcher<S> dispatcher;
    private S source;
    private Command<S> command;
    private CommandContextBuilder<S> child;
    private RedirectModifier<S> modifier;
    private boolean forks;

    public CommandContextBuilder(CommandDispatcher<S> dispatcher, S source, CommandNode<S> rootNode) {
        this.dispatcher = dispatcher;
        this.source = source;
        this.rootNode = rootNode;
    }

    public CommandContextBuilder<S> withSource(S source) { this.source = source; return this; }

    public S getSource() { return source; }

    public CommandContextBuilder<S> withArgument(String name, ParsedArgument<S, ?> argument) { arguments.put(name, argument); return this; }

    public CommandContextBuilder<S> withCommand(Command<S> command) { this.command = command; return this; }

    /**
     * This stub records no text range for the node, unlike Brigadier, whose withNode also takes
     * the node's StringRange and widens the context's range to cover it.
     */
    public CommandContextBuilder<S> withNode(CommandNode<S> node) {
        nodes.add(node);
        this.modifier = node.getRedirectModifier();
        this.forks = node.isFork();
        return this;
    }

    public List<CommandNode<S>> getNodes() { return nodes; }

    public CommandContextBuilder<S> copy() {
        CommandContextBuilder<S> copy = new CommandContextBuilder<>(dispatcher, source, rootNode);
        copy.command = command;
        copy.arguments.putAll(arguments);
        copy.nodes.addAll(nodes);
        copy.child = child;
        copy.modifier = modifier;
        copy.forks = forks;
        return copy;
    }

    public CommandContextBuilder<S> withChild(CommandContextBuilder<S> child) { this.child = child; return this; }

    public Command<S> getCommand() { return command; }

    public CommandContext<S> build(String input) {
        return new CommandContext<>(source, input, arguments, command, rootNode, nodes, child == null ? null : child.build(input), modifier, forks);
    }
}
