// Stand-in for Minecraft's InSquarePlacement: spreads the position over the chunk.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

public class InSquarePlacement {
	private static final PlacementModifier SPREAD = (level, random, pos) -> Stream.of(new BlockPos(pos.m_123341_() + random.nextInt(16), pos.m_123342_(), pos.m_123343_() + random.nextInt(16)));

	public static PlacementModifier m_191715_() {
		return SPREAD;
	}
}
