/*
 * Registers and places the template looked up as fendelor:cuebabruja, but only where the block
 * under a random column is one of three accepted blocks. feature() creates the instance, whose
 * constructor builds that block list, and fills the static holders that placedFeature() reads.
 * Each placement call checks the m_46472_ value against generate_dimensions and caches the
 * template. It then rolls a 500-in-a-million chance and tests the block just below the column's
 * OCEAN_FLOOR_WG height. Only then does it place the template with a random mirror and rotation.
 */
package fendelor.world.features;

import fendelor.init.FendelorModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class Cuebabrija2Feature extends Feature<NoneFeatureConfiguration> {
	public static Cuebabrija2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new Cuebabrija2Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:cuebabrija_2", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:cuebabrija_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:desierto_florido"), new ResourceLocation("fendelor:desierto_de_atacama"),
			new ResourceLocation("fendelor:desierto_de_atacama_montanoso"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Filled once in the constructor, so the mod block is resolved when feature() builds the
	 * instance, not on each placement.
	 */
	private final List<Block> base_blocks;
	private StructureTemplate template = null;

	public Cuebabrija2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		base_blocks = List.of(FendelorModBlocks.TIERRA_ARENOSA.get(), Blocks.f_50069_, Blocks.f_50122_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("fendelor", "cuebabruja"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		if (context.m_159776_().nextInt(1000000) + 1 <= 500) {
			// nextInt(1) is always 0, so one column is tried per successful roll.
			for (int count = context.m_159776_().nextInt(1) + 1; count > 0; --count) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Subtracting 1 selects the block under the OCEAN_FLOOR_WG height, and that block
				// is the one tested against base_blocks.
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k) - 1;
				// A rejected column skips placement. With the single loop pass, the call then
				// returns false, and no mirror or rotation values are drawn from m_159776_.
				if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_()))
					continue;
				// Shifts the origin 6 back on i and k and 3 below the tested block. For example, a
				// tested block at (100, 62, 200) gives the origin (94, 59, 194).
				BlockPos spawnTo = new BlockPos(i - 6, j - 3, k - 6);
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
						.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
		}
		return anyPlaced;
	}
}
