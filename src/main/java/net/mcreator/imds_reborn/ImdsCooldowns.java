/*
 * Overrides every shown ItemCooldowns method with fixed answers: m_41519_ returns false, m_41521_
 * returns 0 for any item, and the other three, m_41524_ with its tick count included, change
 * nothing.
 */
package net.mcreator.imds_reborn;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;

public class ImdsCooldowns extends ItemCooldowns {

    @Override
    public boolean m_41519_(Item item) {
        return false; // 永远不在冷却中
    }

    public float m_41521_(Item item, float partialTicks) {
        return 0.0f; // 冷却进度恒为0
    }

    public void m_41518_() {
        // 什么也不做
    }

    @Override
    public void m_41524_(Item item, int ticks) {
        // 忽略冷却时间添加
    }

    public void m_41527_(Item item) {
        // 什么也不做
    }
}
