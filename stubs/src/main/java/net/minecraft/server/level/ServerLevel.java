// Stand-in for Minecraft's ServerLevel: a flat world (stone up to y 59, dirt to 62, a grass block at 63, air
// above) whose changed blocks are kept in a map, with heightmaps, structures and random ticks.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private static final int MAX_BUILD_HEIGHT = 320;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final StructureManager structureManager = new StructureManager();
	private int highestSet = 63;

	public ServerLevel(ResourceKey<Level> dimension, long seed) {
		super(dimension, new Random(seed));
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	public int m_141937_() {
		return -64;
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		int y = pos.m_123342_();
		return (y < m_141937_() || y > 63 ? Blocks.f_50016_ : y < 60 ? Blocks.f_50069_ : y < 63 ? Blocks.f_50493_ : Blocks.f_50440_).m_49966_();
	}

	/**
	 * The flags are ignored: no neighbour updates or client sync, which Minecraft drives from
	 * these bits.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (pos.m_123342_() < m_141937_() || pos.m_123342_() >= MAX_BUILD_HEIGHT)
			return false;
		blocks.put(pos, state);
		highestSet = Math.max(highestSet, pos.m_123342_());
		return true;
	}

	/**
	 * Scans down from the highest set block instead of reading a kept heightmap as Minecraft does.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = highestSet; y >= m_141937_(); y--)
			if (type.isOpaque().test(m_8055_(new BlockPos(x, y, z))))
				return y + 1;
		return m_141937_();
	}

	public void tickChunk(int chunkX, int chunkZ, int randomTickSpeed) {
		for (int sectionY = m_141937_(); sectionY < MAX_BUILD_HEIGHT; sectionY += 16)
			for (int i = 0; i < randomTickSpeed; i++) {
				BlockPos pos = new BlockPos(chunkX * 16 + f_46441_.nextInt(16), sectionY + f_46441_.nextInt(16), chunkZ * 16 + f_46441_.nextInt(16));
				BlockState state = m_8055_(pos);
				Block block = state.m_60734_();
				if (block.m_6724_(state))
					block.m_7455_(state, this, pos, f_46441_);
			}
	}
}
