// Stand-in for Minecraft's PlacedFeature: runs the modifiers in order, then the feature at each position.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
	/**
	 * Takes no chunk generator, and modifiers get the level itself; Minecraft's place also takes
	 * the generator and hands modifiers a placement context built from both.
	 */
	public boolean place(WorldGenLevel level, Random random, BlockPos origin) {
		Stream<BlockPos> positions = Stream.of(origin);
		for (PlacementModifier modifier : placement)
			positions = positions.flatMap(pos -> modifier.getPositions(level, random, pos));
		AtomicBoolean placed = new AtomicBoolean();
		positions.forEach(pos -> {
			if (feature.value().place(level, random, pos))
				placed.set(true);
		});
		return placed.get();
	}
}
