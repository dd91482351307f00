// Stand-in for Manaita Plus Legacy's sen.manaita_plus_legacy.common.util.ManaitaPlusUtils (stubs/mods): the one method KillProcedure calls; records each call.
package sen.manaita_plus_legacy.common.util;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class ManaitaPlusUtils {
    public static final List<Player> CALLS = new ArrayList<>();

    public static void godKill(Player target, boolean drop, boolean remove) {
        CALLS.add(target);
        target.m_6074_();
    }
}
