/*
 * Registers and runs a patch feature for CHOCLO_4 blocks. feature() creates the feature, wraps it
 * in a configured patch that places one block state, and wraps that in a placed feature.
 * placedFeature() returns what feature() stored. The placed feature's count step is 0, which
 * leaves no positions, so it places nothing. m_142674_ checks the dimension and then hands over to
 * RandomPatchFeature. GENERATE_BIOMES is null.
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
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class Choclo4Feature extends RandomPatchFeature {
	public static Choclo4Feature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Populates FEATURE, then CONFIGURED_FEATURE, then PLACED_FEATURE. The later ones depend on
	 * the earlier, and placedFeature() returns null until the last assignment has run.
	 */
	public static Feature<?> feature() {
		FEATURE = new Choclo4Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:choclo_4", FEATURE,
				FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(
						BlockStateProvider.m_191384_(FendelorModBlocks.CHOCLO_4.get().m_49966_())), List.of(), 64));
		// A count of 0 after rarity 32, the square spread and f_195352_ means each position
		// reaching the last step is emitted zero times.
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:choclo_4", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(),
						PlacementUtils.f_195352_, CountPlacement.m_191628_(0)));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Null, so lookups or iteration over it need a prior null check.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public Choclo4Feature() {
		super(RandomPatchConfiguration.f_67902_);
	}
	/**
	 * Compares the level's key, taken via m_6018_().m_46472_(), with the single stored dimension.
	 * It returns false on a mismatch and the superclass's result otherwise.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
