// Stand-in for Minecraft's StructureProcessor: gives the state to place, or null to drop the block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.state.BlockState;

public abstract class StructureProcessor {
	public abstract BlockState processBlock(BlockState state);
}
