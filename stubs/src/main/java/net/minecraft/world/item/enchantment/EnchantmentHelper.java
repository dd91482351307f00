// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentHelper (stubs/): reads and writes the stack's "Enchantments" list of {id, lvl}; sums what they add (damage bonus, protection).
package net.minecraft.world.item.enchantment;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;



public class EnchantmentHelper {
    public static CompoundTag m_182443_(@Nullable ResourceLocation id, int level) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(id));
        tag.m_128376_("lvl", (short) level);
        return tag;
    }

    @Nullable
    public static ResourceLocation m_182432_(Enchantment enchantment) {
        return ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
    }

    public static int m_182438_(CompoundTag tag) {
        return Math.max(0, Math.min(255, tag.m_128451_("lvl")));
    }

    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) return 0;
        ResourceLocation id = m_182432_(enchantment);
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            // Raw id strings are compared, so an id stored without a namespace misses here;
            // vanilla parses it and matches it under minecraft.
            if (id != null && id.toString().equals(entry.m_128461_("id"))) return m_182438_(entry);
        }
        return 0;
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        // The tag is read directly, where Forge first asks the item, which may override the level.
        return getTagEnchantmentLevel(enchantment, stack);
    }

    /**
     * Unlike vanilla, an enchanted book's stored list is not read, and an id that cannot be parsed
     * throws instead of being skipped.
     */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id")));
            if (e != null) map.put(e, m_182438_(entry));
        }
        return map;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((e, level) -> {
            if (e != null) list.add(m_182443_(m_182432_(e), level));
        });
        if (list.isEmpty()) {
            if (stack.m_41783_() != null) stack.m_41783_().m_128473_("Enchantments");
        } else {
            stack.m_41784_().m_128365_("Enchantments", list);
        }
    }

    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        int best = 0;
        for (EquipmentSlot slot : enchantment.f_44671_) best = Math.max(best, m_44843_(enchantment, entity.m_6844_(slot)));
        return best;
    }

    public static int m_44856_(Iterable<ItemStack> stacks, DamageSource source) {
        int protection = 0;
        for (ItemStack stack : stacks)
            for (var e : m_44831_(stack).entrySet()) protection += e.getKey().m_7205_(e.getValue(), source);
        return protection;
    }

    public static float m_44833_(ItemStack stack, MobType type) {
        float bonus = 0.0F;
        for (var e : m_44831_(stack).entrySet()) bonus += e.getKey().getDamageBonus(e.getValue(), type, stack);
        return bonus;
    }
}
