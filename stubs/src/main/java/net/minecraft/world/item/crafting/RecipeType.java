// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.crafting.RecipeType (stubs/): the kind of recipe (smelting ...). PLACEHOLDER by FORGE
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {}
