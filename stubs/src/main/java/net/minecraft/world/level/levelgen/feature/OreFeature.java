// Stand-in for Minecraft's OreFeature: a vein of spheres along a random segment through the origin,
// replacing the blocks that the rule test accepts.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		Random random = context.m_159776_();
		BlockPos origin = context.m_159777_();
		OreConfiguration config = context.m_159778_();
		float angle = random.nextFloat() * (float) Math.PI;
		float reach = config.size / 8.0F;
		int margin = (int) Math.ceil((config.size / 16.0F * 2.0F + 1.0F) / 2.0F);
		double[] ends = {origin.m_123341_() + Math.sin(angle) * reach, origin.m_123341_() - Math.sin(angle) * reach, origin.m_123342_() + random.nextInt(3) - 2,
				origin.m_123342_() + random.nextInt(3) - 2, origin.m_123343_() + Math.cos(angle) * reach, origin.m_123343_() - Math.cos(angle) * reach};
		int minX = origin.m_123341_() - (int) Math.ceil(reach) - margin;
		int minY = origin.m_123342_() - 2 - margin;
		int minZ = origin.m_123343_() - (int) Math.ceil(reach) - margin;
		int width = 2 * ((int) Math.ceil(reach) + margin);
		for (int x = minX; x <= minX + width; x++)
			for (int z = minZ; z <= minZ + width; z++)
				if (minY <= context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z))
					return placeVein(context.m_159774_(), random, config, ends, minX, minY, minZ);
		return false;
	}

	private static boolean placeVein(WorldGenLevel level, Random random, OreConfiguration config, double[] ends, int minX, int minY, int minZ) {
		int size = config.size;
		double[][] spheres = new double[size][];
		for (int k = 0; k < size; k++) {
			float t = (float) k / size;
			double radius = random.nextDouble() * size / 16.0;
			spheres[k] = new double[] {ends[0] + t * (ends[1] - ends[0]), ends[2] + t * (ends[3] - ends[2]), ends[4] + t * (ends[5] - ends[4]),
					((Math.sin(Math.PI * t) + 1.0) * radius + 1.0) / 2.0};
		}
		for (int a = 0; a < size - 1; a++)
			for (int b = a + 1; b < size && spheres[a][3] > 0; b++) {
				double dx = spheres[a][0] - spheres[b][0], dy = spheres[a][1] - spheres[b][1], dz = spheres[a][2] - spheres[b][2], dr = spheres[a][3] - spheres[b][3];
				if (spheres[b][3] > 0 && dr * dr > dx * dx + dy * dy + dz * dz)
					spheres[dr > 0 ? b : a][3] = -1.0;
			}
		Set<BlockPos> visited = new HashSet<>();
		int placed = 0;
		for (double[] s : spheres) {
			double r = s[3];
			if (r < 0)
				continue;
			for (int x = Math.max((int) Math.floor(s[0] - r), minX); x <= Math.max((int) Math.floor(s[0] + r), minX); x++)
				for (int y = Math.max((int) Math.floor(s[1] - r), minY); y <= Math.max((int) Math.floor(s[1] + r), minY); y++)
					for (int z = Math.max((int) Math.floor(s[2] - r), minZ); z <= Math.max((int) Math.floor(s[2] + r), minZ); z++) {
						double dx = (x + 0.5 - s[0]) / r, dy = (y + 0.5 - s[1]) / r, dz = (z + 0.5 - s[2]) / r;
						BlockPos pos = new BlockPos(x, y, z);
						if (dx * dx + dy * dy + dz * dz < 1.0 && visited.add(pos) && config.target.m_7715_(level.m_8055_(pos), random) && level.m_7731_(pos, config.state, 2))
							placed++;
					}
		}
		return placed > 0;
	}
}
