package fendelor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class EspinoAdditionalGenerationCondition2Procedure {
	/**
	 * An espino only stands on ground: the block under (x, y, z) must not be air.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() != Blocks.f_50016_;
	}
}
