/*
 * A plant-like block whose only custom behaviour is in the server-side hook below, which hands the
 * block's coordinates to BroteProcedure.
 */
package fendelor.block;

import fendelor.procedures.BroteProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class BroteDeAraucariaBlock extends Block {
	public BroteDeAraucariaBlock() {
		// Uses the same material and first property call as the plain plants in FendelorModBlocks,
		// plus one extra setting.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60977_());
	}

	/**
	 * Runs the superclass behaviour first, then passes the three coordinates of pos to
	 * BroteProcedure with the server level.
	 */
	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7455_(blockstate, world, pos, random);
		BroteProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
