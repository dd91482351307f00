/*
 * A FoodData whose overrides pin every reading at a fixed value: both int queries return 20,
 * m_38722_ returns 20.0, m_150380_ returns 0 and m_38721_ returns false. The update method that
 * receives the player and all five value-taking methods ignore their input, so no call changes
 * what is reported.
 */
package net.mcreator.imds_reborn;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

public class ImdsFoodData extends FoodData {

    public void m_38710_(Player player) {
        // 禁用饥饿值变化逻辑
    }

    public void m_38707_(int food, float saturation) {
        // 禁用恢复饥饿值
    }

    public int m_38702_() {
        return 20; // 饥饿值恒为满
    }

    public int m_150377_() {
        return 20; // 上次饥饿值恒为满
    }

    public boolean m_38721_() {
        return false; // 永远不需要进食
    }

    public float m_150380_() {
        return 0.0f; // 疲劳值恒为0
    }

    public float m_38722_() {
        return 20.0f; // 饱和度恒为20
    }

    public void m_38705_(int value) {
        // 忽略
    }

    public void m_38703_(float value) {
        // 忽略
    }

    public void m_150378_(float value) {
        // 忽略
    }

    public void m_38717_(float value) {
        // 忽略
    }
}
