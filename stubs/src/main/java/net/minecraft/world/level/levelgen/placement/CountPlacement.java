// Stand-in for Minecraft's CountPlacement: repeats the position.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.IntStream;

public class CountPlacement {
	public static PlacementModifier m_191628_(int count) {
		return (level, random, pos) -> IntStream.range(0, count).mapToObj(i -> pos);
	}
}
