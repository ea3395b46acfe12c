// Stand-in for Minecraft's StructureTemplate: the blocks of a structure file (its first palette), placed
// mirrored, rotated about the template's corner and run through the processors.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	private Vec3i size = new Vec3i(0, 0, 0);

	public void load(CompoundBinaryTag tag) {
		ListBinaryTag sizeTag = tag.getList("size");
		size = new Vec3i(sizeTag.getInt(0), sizeTag.getInt(1), sizeTag.getInt(2));
		ListBinaryTag palette = tag.getList("palette");
		for (BinaryTag entry : tag.getList("blocks")) {
			CompoundBinaryTag block = (CompoundBinaryTag) entry;
			ListBinaryTag pos = block.getList("pos");
			Block type = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(palette.getCompound(block.getInt("state")).getString("Name")));
			// Only the palette entry's block name is read, so each block is placed in its default
			// state, and no block entity data is kept, where Minecraft restores both.
			blocks.put(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), (type == null ? Blocks.f_50016_ : type).m_49966_());
		}
	}

	/**
	 * pivotPos and random go unused here, where Minecraft passes pivotPos on to the processors.
	 */
	public boolean m_74536_(ServerLevelAccessor level, BlockPos offset, BlockPos pivotPos, StructurePlaceSettings settings, Random random, int flags) {
		if (blocks.isEmpty() || size.m_123341_() < 1 || size.m_123342_() < 1 || size.m_123343_() < 1)
			return false;
		blocks.forEach((pos, state) -> {
			for (StructureProcessor processor : settings.getProcessors())
				state = state == null ? null : processor.processBlock(state);
			if (state != null)
				level.m_7731_(transform(pos, settings).offset(offset.m_123341_(), offset.m_123342_(), offset.m_123343_()), state, flags);
		});
		return true;
	}

	private static BlockPos transform(BlockPos pos, StructurePlaceSettings settings) {
		int x = settings.getMirror() == Mirror.FRONT_BACK ? -pos.m_123341_() : pos.m_123341_();
		int y = pos.m_123342_();
		int z = settings.getMirror() == Mirror.LEFT_RIGHT ? -pos.m_123343_() : pos.m_123343_();
		return switch (settings.getRotation()) {
			case CLOCKWISE_90 -> new BlockPos(-z, y, x);
			case CLOCKWISE_180 -> new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90 -> new BlockPos(z, y, -x);
			default -> new BlockPos(x, y, z);
		};
	}
}
