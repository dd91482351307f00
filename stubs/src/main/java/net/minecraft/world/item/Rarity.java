// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Rarity with Forge's Rarity.create (stubs/): a plain class instead of an enum so that create() can add values at run time without Forge's enum-extending transformer.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.ChatFormatting;


public final class Rarity {
    private static final List<Rarity> VALUES = new ArrayList<>();
    public static final Rarity COMMON = new Rarity("COMMON", ChatFormatting.WHITE);
    public static final Rarity UNCOMMON = new Rarity("UNCOMMON", ChatFormatting.YELLOW);
    public static final Rarity RARE = new Rarity("RARE", ChatFormatting.AQUA);
    public static final Rarity EPIC = new Rarity("EPIC", ChatFormatting.LIGHT_PURPLE);

    public final ChatFormatting f_43022_;
    private final String name;
    private final int ordinal;

    private Rarity(String name, ChatFormatting color) {
        this.name = name;
        this.f_43022_ = color;
        synchronized (VALUES) {
            this.ordinal = VALUES.size();
            VALUES.add(this);
        }
    }

    public static Rarity create(String name, ChatFormatting color) {
        return new Rarity(name, color);
    }

    public static Rarity[] values() {
        synchronized (VALUES) {
            return VALUES.toArray(new Rarity[0]);
        }
    }

    public String name() { return name; }

    public int ordinal() { return ordinal; }

    @Override
    public String toString() { return name; }
}
