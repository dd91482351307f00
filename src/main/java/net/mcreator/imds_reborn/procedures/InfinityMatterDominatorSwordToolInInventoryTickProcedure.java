/*
 * Runs each inventory tick for the sword while a player carries it. It first enforces the player's
 * state every tick: kill-mode particles on the server, optional forced creative mode, infinite or
 * maximal values on several fields, ability flags, revive, standing pose and setInv. Then, when
 * the sword is selected and the all-kill attack option is on, it checks the attack key. The client
 * reads the key binding and sends AttackKeyMessage, while the server reads and clears the
 * IMDS_AttackKeyDown capability flag. A triggered sweep swings the main hand, plays the sweep
 * sound, passes every other entity to the kill routine and then runs the kick routine.
 */
package net.mcreator.imds_reborn.procedures;

import java.util.List;

import net.mcreator.imds_reborn.configuration.IMDSRebornConfiguration;
import net.mcreator.imds_reborn.init.ImdsRebornModParticleTypes;
import net.mcreator.imds_reborn.network.ImdsRebornModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class InfinityMatterDominatorSwordToolInInventoryTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Player entity, ItemStack itemstack, boolean selected) {
        if (entity == null) return;
        // When the capability is absent, a fresh PlayerVariables supplies IMDS_KillMode, so
        // particles depend on that object's default value.
        if (world instanceof ServerLevel _level && entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImdsRebornModVariables.PlayerVariables()).IMDS_KillMode)
            _level.m_8767_(ImdsRebornModParticleTypes.IMDS_PARTICLE_KILLMODE.get(), x,
                    y + entity.m_20206_() / 2, z, 1, entity.m_20205_(), entity.m_20206_() / 1.5,
                    entity.m_20205_(), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.2));
        // This applies only to a ServerPlayer with ALWAYSCREATIVE on, and because it runs every
        // tick, a changed game mode is set back on the next tick.
        if (entity instanceof ServerPlayer _player && IMDSRebornConfiguration.ALWAYSCREATIVE.get()) _player.m_143403_(GameType.CREATIVE);
        entity.m_5634_(Float.POSITIVE_INFINITY);
        entity.f_36078_ = Integer.MAX_VALUE;
        if (!entity.m_150110_().f_35936_) entity.m_150110_().f_35936_ = true;
        entity.m_150110_().f_35938_ = true;
        entity.m_150110_().f_35937_ = true;
        entity.m_6885_();
        // These calls repeat on every tick the sword stays in the inventory, so any change made
        // elsewhere lasts at most one tick.
        entity.revive();
        entity.m_20124_(Pose.STANDING);
        ImdsUtilProcedure.setInv(entity);
        entity.f_19802_ = Integer.MAX_VALUE;
        entity.m_21153_(Float.POSITIVE_INFINITY);

        // The attack sweep needs the sword to be selected and the config option to be on. The key
        // is read on the client only; the server takes what that player's client sent.
        if (selected && IMDSRebornConfiguration.ENABLEALLKILLATK.get())
            if (!world.m_5776_() ? entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImdsRebornModVariables.PlayerVariables()).IMDS_AttackKeyDown : new Object() {
                public boolean getValue() {
                    boolean retval = Minecraft.m_91087_().f_91066_.f_92096_.m_90857_();
                    if (retval) {
                        // A binding with a modifier counts only if the matching Screen check also
                        // passes; the modifier is compared by its toString name, and any other
                        // modifier leaves retval as the raw key state.
                        if (Minecraft.m_91087_().f_91066_.f_92096_.getKeyModifier().toString().equals("SHIFT")) retval = Screen.m_96638_();
                        else if (Minecraft.m_91087_().f_91066_.f_92096_.getKeyModifier().toString().equals("CONTROL")) retval = Screen.m_96637_();
                        else if (Minecraft.m_91087_().f_91066_.f_92096_.getKeyModifier().toString().equals("ALT")) retval = Screen.m_96639_();
                    }
                    return retval;
                }
            }.getValue()) {
                // The client forwards the press to the server, and the server clears the flag once
                // it is read, so one message gives one sweep instead of a sweep on every following
                // tick.
                if (world.m_5776_())
                    ImdsRebornModVariables.PACKET_HANDLER.sendToServer(new ImdsRebornModVariables.AttackKeyMessage());
                else
                    entity.getCapability(ImdsRebornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.IMDS_AttackKeyDown = false);
                // This compares Item types, not stacks, so any stack of the same item in the main
                // hand passes.
                if (entity.m_21205_().m_41720_() == itemstack.m_41720_()) {
                    entity.m_21011_(InteractionHand.MAIN_HAND, true);
                    if (world instanceof Level _level) {
                        // Both branches use the same sweep sound, source and floats 0.4f and 0.0f.
                        // The server call passes null as its first argument, and the client call
                        // plays at x, y, z with false as its last argument.
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
                                    SoundSource.NEUTRAL, 0.4f, 0.0f);
                        } else {
                            _level.m_7785_(x, y, z,
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
                                    SoundSource.NEUTRAL, 0.4f, 0.0f, false);
                        }
                    }
                    List<Entity> _entfound = ImdsUtilProcedure.getAllEntities(world);
                    for (Entity entityiterator : _entfound) {
                        // Null entries and the player are skipped, so the sweep never kills its
                        // own user.
                        if (entityiterator == null || entityiterator == entity) continue;
                        // Particles appear only for Mob entities on the server, but the kill call
                        // below runs for every entity that was not skipped, mobs or not.
                        if (world instanceof ServerLevel _level && entityiterator instanceof Mob) {
                            // The first particle lands at a random point in the entity's box: x
                            // and z are each offset by a random value in plus or minus m_20205_()
                            // / 2, and y by a random value from 0 to m_20206_().
                            _level.m_8767_(ParticleTypes.f_123766_,
                                    entityiterator.m_20185_() +
                                            Mth.m_216263_(RandomSource.m_216327_(), entityiterator.m_20205_() / 2f * -1,
                                                    entityiterator.m_20205_() / 2f),
                                    entityiterator.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 0, entityiterator.m_20206_()),
                                    entityiterator.m_20189_() +
                                            Mth.m_216263_(RandomSource.m_216327_(), entityiterator.m_20205_() / 2f * -1,
                                                    entityiterator.m_20205_() / 2f), 0, 0, 0, 0, 0);
                            _level.m_8767_(ParticleTypes.f_123762_, entityiterator.m_20185_(),
                                    entityiterator.m_20186_() + entityiterator.m_20206_() / 2,
                                    entityiterator.m_20189_(), 8, 0.2, 0.2, 0.2, 0.1);
                        }
                        ImdsKillProcedure.execute_all(entityiterator, entity, false);
                    }
                    // The kick routine runs once per sweep, after every entity has been passed to
                    // the kill routine.
                    ImdsKickProcedure.kick(world, entity);
                }
            }
    }
}
