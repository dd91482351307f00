// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandBuildContext (stubs/): what argument types may look up; the host's item argument reads ForgeRegistries.ITEMS, so the context carries nothing.
package net.minecraft.commands;

public interface CommandBuildContext {
}
