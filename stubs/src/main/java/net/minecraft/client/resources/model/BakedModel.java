// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.model.BakedModel (stubs/): a model as quads per side, or one that asks for its item's custom renderer.
package net.minecraft.client.resources.model;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;



public interface BakedModel {
	List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, RandomSource random);

	default boolean m_7521_() {
		return false;
	}
}
