// Stand-in for Minecraft's HeightRangePlacement: a uniform y between two anchors, both ends included.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement {
	public static PlacementModifier m_191680_(VerticalAnchor min, VerticalAnchor max) {
		return (level, random, pos) -> Stream.of(new BlockPos(pos.m_123341_(), min.y() > max.y() ? min.y() : min.y() + random.nextInt(max.y() - min.y() + 1), pos.m_123343_()));
	}
}
