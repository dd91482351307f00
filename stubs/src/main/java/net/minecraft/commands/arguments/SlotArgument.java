// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.SlotArgument (stubs/): reads a slot name (weapon.mainhand, armor.head, container.5, hotbar.0, inventory.3) as the game's slot number.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;

public class SlotArgument implements ArgumentType<Integer> {
    private static final Map<String, Integer> SLOTS = new HashMap<>();

    static {
        // Only container, hotbar, inventory, weapon and armor names are known; Minecraft also
        // names enderchest, villager and horse slots, which this stub reports as unknown.
        for (int i = 0; i < 54; i++) SLOTS.put("container." + i, i);
        for (int i = 0; i < 9; i++) SLOTS.put("hotbar." + i, i);
        for (int i = 0; i < 27; i++) SLOTS.put("inventory." + i, 9 + i);
        SLOTS.put("weapon", 98);
        SLOTS.put("weapon.mainhand", 98);
        SLOTS.put("weapon.offhand", 99);
        SLOTS.put("armor.feet", 100);
        SLOTS.put("armor.legs", 101);
        SLOTS.put("armor.chest", 102);
        SLOTS.put("armor.head", 103);
    }

    public static SlotArgument m_111276_() { return new SlotArgument(); }

    public static int m_111279_(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, Integer.class); }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String name = reader.readUnquotedString();
        Integer slot = SLOTS.get(name);
        if (slot == null) {
            reader.setCursor(start);
            throw new SimpleCommandExceptionType(new LiteralMessage("Unknown slot '" + name + "'")).createWithContext(reader);
        }
        return slot;
    }
}
