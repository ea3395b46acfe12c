/*
 * Replaces the block at one position with Blocks.f_50083_ when its material is Material.f_76315_,
 * f_76274_, f_76302_ or f_76300_. The outer guard skips the whole method when the material is
 * already f_76296_. Every test reads the world again, so a write by an earlier test is seen by the
 * tests after it.
 */
package fendelor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class CacaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The material is read once for this guard and again inside, rather than stored.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60767_() != Material.f_76296_) {
			if (world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76315_) {
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50083_.m_49966_(), 3);
			}
			// At entry this test cannot match because of the outer guard; it only sees f_76296_ if
			// an earlier write in this method produced a block of that material.
			if (world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76296_) {
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50083_.m_49966_(), 3);
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76274_) {
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50083_.m_49966_(), 3);
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76302_) {
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50083_.m_49966_(), 3);
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76300_) {
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50083_.m_49966_(), 3);
			}
		}
	}
}
