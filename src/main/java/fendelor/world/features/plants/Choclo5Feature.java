/*
 * Registers one plant block for world generation and filters where it may grow. feature() builds
 * the instance, then the configured and placed forms, and keeps all three in static fields that
 * placedFeature() later hands out. During generation, m_142674_ lets RandomPatchFeature place the
 * block only when the level's dimension is in a one-entry set.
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

public class Choclo5Feature extends RandomPatchFeature {
	/**
	 * These static holders stay null until feature() runs, so placedFeature() returns null if
	 * called first; a second call to feature() replaces all three.
	 */
	public static Choclo5Feature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new Choclo5Feature();
		// The block state comes from FendelorModBlocks.CHOCLO_5 through m_49966_, so that block
		// must be obtainable when this runs. It is wrapped by BlockStateProvider.m_191384_ and
		// SimpleBlockConfiguration, then built into a patch by FeatureUtils.m_206480_ with
		// Feature.f_65741_, an empty list and 64, and registered as fendelor:choclo_5.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:choclo_5", FEATURE, FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(FendelorModBlocks.CHOCLO_5.get().m_49966_())), List.of(), 64));
		// The modifiers apply in list order: RarityFilter with 32 first, then InSquarePlacement,
		// then PlacementUtils.f_195352_, and last CountPlacement with 0.
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:choclo_5", CONFIGURED_FEATURE, List.of(RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, CountPlacement.m_191628_(0)));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public Choclo5Feature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// The only accepted key is Level.f_46428_. A context whose level has any other dimension
		// key returns false before RandomPatchFeature does any work.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
