/*
 * Runs each tick while the sword is held. When the holder's kill mode is on, every entity from
 * getAllEntities goes to the kill routine with true as its flag, and then the kick routine runs.
 * Particles are spawned around the holder on the server, using the kill-mode type when that mode
 * is on. If auto-kill is enabled, entities near the given position are gathered, sorted by
 * distance and passed to the kill routine with false when they are within the configured distance.
 */
package net.mcreator.imds_reborn.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InfinityMatterDominatorSwordToolInHandTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Player entity) {
        if (entity == null) return;
        // In kill mode every listed entity is passed on without filtering, so the holder is not
        // skipped here as it is in the auto-kill loop below.
        if (ImdsUtilProcedure.checkKillMode(entity)) {
            List<Entity> _entfound = ImdsUtilProcedure.getAllEntities(world);
            for (Entity entityiterator : _entfound) {
                ImdsKillProcedure.execute_all(entityiterator, entity, true);
            }
            ImdsKickProcedure.kick(world, entity);
        }
        var particle = ImdsRebornModParticleTypes.IMDS_PARTICLE.get();
        // checkKillMode is called again rather than reused, so the particle type follows its
        // result at this point, after the kill and kick calls above.
        if (ImdsUtilProcedure.checkKillMode(entity)) particle = ImdsRebornModParticleTypes.IMDS_PARTICLE_KILLMODE.get();
        if (world instanceof ServerLevel _level)
            _level.m_8767_(particle, x, y + entity.m_20206_() / 2, z, 2, entity.m_20205_(),
                    entity.m_20206_() / 1.5, entity.m_20205_(), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.2));
        if (IMDSRebornConfiguration.ENABLEAUTOKILL.get()) {
            Vec3 _center = new Vec3(x, y, z);
            // The box grows by Math.max(1000, Math.min(d, 1)); the inner min is at most 1, so the
            // result is always 1000 and the search region is fixed, leaving the real limit to the
            // distance check below. Sorting ascending by m_20238_ against the center processes
            // nearer entities first.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center)
                    .m_82400_(Math.max(1000, Math.min(IMDSRebornConfiguration.AUTOKILLDIST.get(), 1))), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // The holder, dropped items and item frames are never auto-killed.
                if (entityiterator == entity || entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame) continue;
                if ((entityiterator != null ? entity.m_20270_(entityiterator) : -1) <=
                        Math.min(1000, Math.max(IMDSRebornConfiguration.AUTOKILLDIST.get(), 1))) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123744_, entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2,
                                entityiterator.m_20189_(), 1, entityiterator.m_20205_() / 2, entityiterator.m_20206_() / 2,
                                entityiterator.m_20205_() / 2, 0);
                    ImdsKillProcedure.execute_all(entityiterator, entity, false);
                }
            }
        }
    }
}
