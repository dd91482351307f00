/*
 * Same shape as ImdsCooldowns with the opposite answers: m_41519_ returns true and m_41521_
 * returns 1 for every item, while the other three methods, m_41524_ included, store nothing.
 */
package net.mcreator.imds_reborn;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;

public class ImdsDeadCooldowns extends ItemCooldowns {

    @Override
    public boolean m_41519_(Item item) {
        return true; // 永远在冷却中
    }

    public float m_41521_(Item item, float partialTicks) {
        return 1.0f; // 冷却进度恒为1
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
