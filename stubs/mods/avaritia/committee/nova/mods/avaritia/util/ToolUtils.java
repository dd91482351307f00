// Stand-in for Avaritia's committee.nova.mods.avaritia.util.ToolUtils (stubs/mods): the one method DealInfinityDamage calls; records each call.
package committee.nova.mods.avaritia.util;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ToolUtils {
    public static final List<Entity> CALLS = new ArrayList<>();

    public static void sweepAttack(Level level, LivingEntity attacker, Entity target) {
        CALLS.add(target);
    }
}
