// Stand-in for Minecraft 1.20.1's net.minecraft.world.food.FoodData (stubs/): food level, saturation, exhaustion; heals or starves the player.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;

public class FoodData {
    private int foodLevel = 20, lastFoodLevel = 20, tickTimer;
    private float saturationLevel = 5.0F, exhaustionLevel;

    public void m_38710_(Player player) {
        this.lastFoodLevel = this.foodLevel;
        // Unlike Minecraft, food is lost here even on Peaceful difficulty.
        if (this.exhaustionLevel > 4.0F) {
            this.exhaustionLevel -= 4.0F;
            if (this.saturationLevel > 0.0F) this.saturationLevel = Math.max(this.saturationLevel - 1.0F, 0.0F);
            else this.foodLevel = Math.max(this.foodLevel - 1, 0);
        }
        // Unlike Minecraft, there is no naturalRegeneration rule check and no faster healing from
        // saturation at full food.
        if (this.foodLevel >= 18 && player.m_21222_()) {
            if (++this.tickTimer >= 80) { player.m_5634_(1.0F); this.m_38703_(6.0F); this.tickTimer = 0; }
        } else if (this.foodLevel <= 0) {
            // Starving stops at health 10 on any difficulty, where Minecraft stops there only on
            // Easy.
            if (++this.tickTimer >= 80) { if (player.m_21223_() > 10.0F) player.m_6469_(player.m_269291_().m_269064_(), 1.0F); this.tickTimer = 0; }
        } else {
            this.tickTimer = 0;
        }
    }

    public void m_38707_(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
    }
    public int m_38702_() { return foodLevel; }
    public int m_150377_() { return lastFoodLevel; }
    public boolean m_38721_() { return foodLevel < 20; }
    public float m_150380_() { return exhaustionLevel; }
    public float m_38722_() { return saturationLevel; }
    public void m_38705_(int value) { this.foodLevel = value; }
    public void m_38703_(float value) { this.exhaustionLevel = Math.min(this.exhaustionLevel + value, 40.0F); }
    public void m_150378_(float value) { this.exhaustionLevel = value; }
    public void m_38717_(float value) { this.saturationLevel = value; }
}
