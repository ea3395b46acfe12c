// Stand-in for Minecraft's Heightmap types: which block states a heightmap counts.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Heightmap {
	public enum Types {
		/**
		 * MOTION_BLOCKING counts only materials that block motion here, unlike Minecraft, which
		 * also counts blocks holding a fluid.
		 */
		WORLD_SURFACE_WG(state -> state.m_60767_() != Material.f_76296_), OCEAN_FLOOR_WG(state -> state.m_60767_().blocksMotion()), MOTION_BLOCKING(state -> state.m_60767_().blocksMotion());

		private final Predicate<BlockState> isOpaque;

		Types(Predicate<BlockState> isOpaque) {
			this.isOpaque = isOpaque;
		}

		public Predicate<BlockState> isOpaque() {
			return isOpaque;
		}
	}
}
