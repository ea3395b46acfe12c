/*
 * Scatters patches of the ANANUCA block as a random-patch feature. feature() has to run before
 * placedFeature(): it builds the feature, then a configured feature wrapping a simple single-block
 * placement, then a placed feature, and stores each in a static field. The override lets
 * generation go ahead only in the Level.f_46428_ level.
 */
package fendelor.world.features.plants;

import fendelor.init.FendelorModBlocks;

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

public class AnanucaFeature extends RandomPatchFeature {

	public static AnanucaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	static public Feature<?> feature() {
		FEATURE = new AnanucaFeature();
		// The inner Feature.f_65741_ places the ANANUCA state chosen by m_191384_. The empty list
		// and the 64 are the other arguments to m_206480_.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:ananuca", FEATURE, FeatureUtils.m_206480_(Feature.f_65741_,
				new SimpleBlockConfiguration(BlockStateProvider.m_191384_(FendelorModBlocks.ANANUCA.get().m_49966_())), List.of(), 64));
		// Unlike the other plant files, there is no RarityFilter here. The count of 3 comes last,
		// after InSquarePlacement and PlacementUtils.f_195354_, so it multiplies positions that
		// have already been chosen.
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:ananuca", CONFIGURED_FEATURE,
				List.of(InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, CountPlacement.m_191628_(3)));
		return FEATURE;
	}

	static public Holder<PlacedFeature> placedFeature() {
		// Null until feature() has run.
		return PLACED_FEATURE;
	}

	/**
	 * Only this one biome id is listed. The dimension check below does not use it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:desierto_florido"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public AnanucaFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returns false without placing anything in other dimensions. Otherwise RandomPatchFeature
		// does the placement.
		if (!(generate_dimensions.contains(world.m_6018_().m_46472_())))
			return false;
		return super.m_142674_(context);
	}

}
