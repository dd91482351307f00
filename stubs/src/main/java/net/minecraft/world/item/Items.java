// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items (stubs/): the vanilla items the mod and the host use, registered into ForgeRegistries.ITEMS under minecraft: ids; every block in Blocks gets its block item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = block(Blocks.f_50016_);
    public static final Item f_41905_ = block(Blocks.f_50069_);
    public static final Item f_42329_ = block(Blocks.f_50493_);
    public static final Item f_42594_ = block(Blocks.f_50652_);
    public static final Item f_42009_ = block(Blocks.f_50087_);
    static { block(Blocks.f_50752_); }
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    public static final Item f_42388_ = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
    public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
    public static final Item f_42473_ = register("diamond_chestplate", new ArmorItem(ArmorMaterials.DIAMOND, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    private static Item block(Block block) {
        return register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
