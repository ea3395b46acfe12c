/*
 * Turns a BROTE_DE_ARAUCARIA block into a fixed tree shape. The shape is a column of
 * TRONCO_DE_ARAUCARIA from the origin up to y + 5, capped by HOJAS_DE_ARAUCARIA at y + 6, with
 * HOJAS_DE_ARAUCARIA on the four side neighbours at y + 5 and on twelve cells around y + 4. The
 * one static method first tests every cell of the shape and only then writes. It keeps no state
 * between calls and needs only a LevelAccessor and the origin coordinates.
 */
package fendelor.procedures;

import fendelor.init.FendelorModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Has no fields. The shape exists only as literal offsets inside execute, so a change to the shape
 * must edit the test list in the condition and the matching write below together.
 */
public class BroteProcedure {
	/**
	 * All 23 tests must pass. The origin must hold BROTE_DE_ARAUCARIA and 22 other cells must hold
	 * Blocks.f_50016_. A single mismatch skips every write, so the shape is never half-placed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Grow the sapling into a tree only when the trunk and crown space is empty
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == FendelorModBlocks.BROTE_DE_ARAUCARIA.get()
				&& world.m_8055_(new BlockPos(x, y + 1.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 2.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 3.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 4.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 5.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 6.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x + 1.0, y + 4.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 4.0, z + 1.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x - 1.0, y + 4.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 4.0, z - 1.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x + 1.0, y + 5.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 5.0, z + 1.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x - 1.0, y + 5.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 5.0, z - 1.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x + 2.0, y + 4.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 4.0, z + 2.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x - 2.0, y + 4.0, z)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x, y + 4.0, z - 2.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x + 1.0, y + 4.0, z + 1.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x - 1.0, y + 4.0, z + 1.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x + 1.0, y + 4.0, z - 1.0)).m_60734_() == Blocks.f_50016_
				&& world.m_8055_(new BlockPos(x - 1.0, y + 4.0, z - 1.0)).m_60734_() == Blocks.f_50016_) {
			// The origin is written twice. It first gets Blocks.f_50016_ and then, on the next
			// call, TRONCO_DE_ARAUCARIA, so after both calls it holds TRONCO_DE_ARAUCARIA.
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y, z),
					FendelorModBlocks.TRONCO_DE_ARAUCARIA.get().m_49966_(), 3);
			// The trunk rises one cell per call through y + 5, making a column of six
			// TRONCO_DE_ARAUCARIA cells; for an origin at y = 64 that covers y 64 to 69.
			world.m_7731_(new BlockPos(x, y + 1.0, z),
					FendelorModBlocks.TRONCO_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 2.0, z),
					FendelorModBlocks.TRONCO_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 3.0, z),
					FendelorModBlocks.TRONCO_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 4.0, z),
					FendelorModBlocks.TRONCO_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 5.0, z),
					FendelorModBlocks.TRONCO_DE_ARAUCARIA.get().m_49966_(), 3);
			// The top of the column takes HOJAS_DE_ARAUCARIA instead of trunk, so for y = 64 the
			// cap sits at 70.
			world.m_7731_(new BlockPos(x, y + 6.0, z),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			// Four leaves surround the trunk at y + 5, one step along +x, +z, -x and -z. With the
			// cap and the twelve at y + 4 this makes 17 HOJAS_DE_ARAUCARIA cells, each one among
			// the cells tested against Blocks.f_50016_ above.
			world.m_7731_(new BlockPos(x + 1.0, y + 5.0, z),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 5.0, z + 1.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x - 1.0, y + 5.0, z),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 5.0, z - 1.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			// Twelve leaves ring the trunk at y + 4: arms two blocks long on both axes, plus the
			// four diagonals. These are the same twelve y + 4 cells tested in the condition.
			world.m_7731_(new BlockPos(x, y + 4.0, z - 1.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			// The order of these writes does not change the result, because each targets its own
			// cell and nothing is read back after the condition.
			world.m_7731_(new BlockPos(x, y + 4.0, z - 2.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x - 1.0, y + 4.0, z),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x - 2.0, y + 4.0, z),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x + 1.0, y + 4.0, z),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x + 2.0, y + 4.0, z),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 4.0, z + 1.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x, y + 4.0, z + 2.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			// The diagonals at (±1, ±1) fill the corners between the arms. With them the y + 4
			// layer is a diamond of radius 2, every cell with |dx| + |dz| ≤ 2 except the trunk;
			// cells such as (2, 1) are neither tested nor written.
			world.m_7731_(new BlockPos(x + 1.0, y + 4.0, z + 1.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x - 1.0, y + 4.0, z + 1.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x + 1.0, y + 4.0, z - 1.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
			world.m_7731_(new BlockPos(x - 1.0, y + 4.0, z - 1.0),
					FendelorModBlocks.HOJAS_DE_ARAUCARIA.get().m_49966_(), 3);
		}
	}
}
