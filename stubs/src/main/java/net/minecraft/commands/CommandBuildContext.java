// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandBuildContext (stubs/): what argument types may look up; the host's
package net.minecraft.commands;

public interface CommandBuildContext {
}
