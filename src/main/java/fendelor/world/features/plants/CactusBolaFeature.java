/*
 * Registers and runs a patch feature that scatters CACTUS_BOLA blocks. feature() builds the
 * feature object, wraps it in a configured patch of single-block placements, then wraps that in a
 * placed feature with rarity, square-spread and count steps. All three are kept in static fields
 * that placedFeature() hands out. At generation time m_142674_ lets a patch through only in the
 * one listed dimension and only when E3Procedure.execute() returns true. GENERATE_BIOMES holds
 * four fendelor biome ids; nothing in this class reads it.
 */
package fendelor.world.features.plants;

import fendelor.init.FendelorModBlocks;
import fendelor.procedures.E3Procedure;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class CactusBolaFeature extends RandomPatchFeature {
	public static CactusBolaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * The three statics stay null until this runs, so placedFeature() returns null before it; each
	 * call replaces all three with new objects. The order matters because CONFIGURED_FEATURE wraps
	 * FEATURE and PLACED_FEATURE wraps CONFIGURED_FEATURE. The block is fetched with get() at call
	 * time, so it must be obtainable by then.
	 */
	public static Feature<?> feature() {
		FEATURE = new CactusBolaFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:cactus_bola", FEATURE,
				FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(
						BlockStateProvider.m_191384_(FendelorModBlocks.CACTUS_BOLA.get().m_49966_())), List.of(), 64));
		// RarityFilter with 32 lets about one chunk in 32 through. InSquarePlacement spreads that
		// position inside the chunk, and the result then passes through PlacementUtils.f_195352_.
		// CountPlacement of 1 keeps a single copy, so there is roughly one cactus patch per 32
		// chunks.
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:cactus_bola", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(),
						PlacementUtils.f_195352_, CountPlacement.m_191628_(1)));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:semidesierto"),
			new ResourceLocation("fendelor:desierto_florido"),
			new ResourceLocation("fendelor:desierto_de_atacama"),
			new ResourceLocation("fendelor:desierto_de_atacama_montanoso"));
	/**
	 * The only dimension that m_142674_ accepts; it is held per instance in an immutable
	 * one-element set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public CactusBolaFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}
	/**
	 * Returns false and places nothing if the level's key, reached through m_6018_().m_46472_(),
	 * is not in generate_dimensions, or if E3Procedure.execute() is false. The dimension test runs
	 * first, so E3Procedure is never consulted outside that dimension. Otherwise the inherited
	 * random-patch logic produces the result.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		if (!E3Procedure.execute())
			return false;
		return super.m_142674_(context);
	}
}
