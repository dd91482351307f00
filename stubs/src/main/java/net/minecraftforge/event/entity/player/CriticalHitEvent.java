// Stand-in for Forge 47's net.minecraftforge.event.entity.player.CriticalHitEvent (stubs/): posted on each player attack; ALLOW forces a critical hit, DENY prevents it, DEFAULT keeps vanilla's; the damage modifier applies to critical hits.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.HasResult;

@HasResult
public class CriticalHitEvent extends PlayerEvent {
    private float damageModifier;
    private final Entity target;
    private final boolean vanillaCritical;

    public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
        super(player);
        this.target = target;
        this.damageModifier = damageModifier;
        this.vanillaCritical = vanillaCritical;
    }

    public Entity getTarget() { return target; }
    public void setDamageModifier(float mod) { this.damageModifier = mod; }
    public float getDamageModifier() { return damageModifier; }
}
