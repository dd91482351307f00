/*
 * Runs on every entity-join event and scans the entities the level returns for any whose
 * player-variables capability has kill mode set. For each such entity other than the joining one,
 * it shows a particle at a joining Mob on a server level, passes the joining entity to
 * ImdsKillProcedure when the kill-mode entity is a Player, and cancels the join. The public
 * two-argument execute runs the same checks with no event, so nothing is cancelled then.
 */
package net.mcreator.imds_reborn.procedures;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AutoSC2Procedure {
	private static final boolean isFELoaded = ModList.get().isLoaded("fantasy_ending");

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        execute(event, event.getLevel(), event.getEntity());
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Any player with kill mode enabled kills every other entity as it joins the level
        List<Entity> entityList = new ArrayList<>(world.m_6907_());
        // Loops over a copy of the level's list, so changes to that list during the loop don't
        // affect it.
        for (Entity entityiterator : entityList) {
            // Entities without the capability fall back to a new PlayerVariables, so their kill
            // mode comes from its default.
            boolean killMode = entityiterator.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImdsRebornModVariables.PlayerVariables()).IMDS_KillMode;
            if(killMode&&entity!=entityiterator) {
                if (world instanceof ServerLevel _level && entity instanceof Mob) {
	                _level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0.0, 0.0, 0.0, 0.0);
				}
				if (entityiterator instanceof Player p) {
                    ImdsKillProcedure.execute_all(entity, p, true);
                }
                // Only the event path can cancel; repeated cancels from several kill-mode entities
                // have the same effect as one.
                if (event != null && event.isCancelable()) {
                    event.setCanceled(true);
                }

            }
        }
    }
}
