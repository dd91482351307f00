// Stand-in for Forge 47's net.minecraftforge.common.crafting.conditions.ICondition (stubs/): a recipe/data load condition.
package net.minecraftforge.common.crafting.conditions;

import net.minecraft.resources.ResourceLocation;

public interface ICondition {
    ResourceLocation getID();

    boolean test(IContext context);

    /** What a condition may ask about the data being loaded; the mod's conditions ask nothing. */
    interface IContext {
        IContext EMPTY = new IContext() {};
    }
}
