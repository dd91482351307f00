// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.item.ItemArgument (stubs/): reads an item id such as minecraft:stone from ForgeRegistries.ITEMS.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemArgument implements ArgumentType<ItemInput> {
    private ItemArgument() { }

    public static ItemArgument m_235279_(CommandBuildContext context) { return new ItemArgument(); }

    public static <S> ItemInput m_120963_(CommandContext<S> context, String name) { return context.getArgument(name, ItemInput.class); }

    @Override
    public ItemInput parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Unlike Minecraft, the build context is ignored, items come from ForgeRegistries.ITEMS,
        // and no {nbt} after the id is read.
        ResourceLocation id = ResourceLocation.m_135818_(reader);
        if (!ForgeRegistries.ITEMS.containsKey(id)) {
            reader.setCursor(start);
            throw new SimpleCommandExceptionType(new LiteralMessage("Unknown item '" + id + "'")).createWithContext(reader);
        }
        return new ItemInput(ForgeRegistries.ITEMS.getValue(id));
    }
}
