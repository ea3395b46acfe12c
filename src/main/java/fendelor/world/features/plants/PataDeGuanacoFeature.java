/*
 * Grows patches of the PATA_DE_GUANACO block as a random-patch feature that runs only in
 * Level.f_46428_. Unlike the other plant features, its placed feature has no RarityFilter and asks
 * for a count of 3. feature() must come first, because it registers the configured feature
 * fendelor:pata_de_guanaco and the placed feature that placedFeature() later returns. The
 * overriding placement method only screens the dimension before delegating to RandomPatchFeature.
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

public class PataDeGuanacoFeature extends RandomPatchFeature {

	/**
	 * These are null until feature() is called. OreAndPlantFeaturesTest reads CONFIGURED_FEATURE
	 * reflectively, so the field must keep this name and stay public static.
	 */
	public static PataDeGuanacoFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	static public Feature<?> feature() {
		FEATURE = new PataDeGuanacoFeature();
		// The block's default state comes from FendelorModBlocks, so this line needs
		// PATA_DE_GUANACO to be obtainable when it runs.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:pata_de_guanaco", FEATURE, FeatureUtils.m_206480_(Feature.f_65741_,
				new SimpleBlockConfiguration(BlockStateProvider.m_191384_(FendelorModBlocks.PATA_DE_GUANACO.get().m_49966_())), List.of(), 64));
		// The list has no rarity step, so the feature is tried three times each time it is placed.
		// It uses PlacementUtils.f_195354_ rather than the f_195352_ that the other plant features
		// use.
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:pata_de_guanaco", CONFIGURED_FEATURE,
				List.of(InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, CountPlacement.m_191628_(3)));
		return FEATURE;
	}

	static public Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:desierto_florido"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public PataDeGuanacoFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A dimension key outside generate_dimensions gives false before RandomPatchFeature is
		// reached.
		if (!(generate_dimensions.contains(world.m_6018_().m_46472_())))
			return false;
		return super.m_142674_(context);
	}

}
