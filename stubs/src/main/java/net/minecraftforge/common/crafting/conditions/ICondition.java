// Stand-in for Forge 47's net.minecraftforge.common.crafting.conditions.ICondition (stubs/): a recipe/data load condition.
package net.minecraftforge.common.crafting.conditions;

import net.minecraft.resources.ResourceLocation;

public interface ICondition {
    ResourceLocation getID();

    boolean test(IContext context);

    interface IContext {
        IContext EMPTY = new IContext() {};
    }
}
