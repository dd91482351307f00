// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LevelAccessor (stubs/): what procedures may ask of a world (entities, blocks, registries) and change in it.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;



public interface LevelAccessor {
    boolean m_5776_();
    @Nullable MinecraftServer m_7654_();
    RegistryAccess m_9598_();
    List<? extends Player> m_6907_();
    <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter);
    BlockState m_8055_(BlockPos pos);
    @Nullable BlockEntity m_7702_(BlockPos pos);
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    boolean m_46961_(BlockPos pos, boolean drop);
    boolean m_7967_(Entity entity);
}
