// Stand-in for Minecraft's BlockStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockStateProvider {
	BlockState getState(Random random, BlockPos pos);

	/**
	 * Returns a bare lambda with no codec or type; Minecraft returns a SimpleStateProvider.
	 */
	static BlockStateProvider m_191384_(BlockState state) {
		return (random, pos) -> state;
	}
}
