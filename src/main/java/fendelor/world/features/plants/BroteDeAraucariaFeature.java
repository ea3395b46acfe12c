/*
 * Places rare single sprouts of the BROTE_DE_ARAUCARIA block with a random-patch feature.
 * feature() builds the feature, configured feature and placed feature in order and stores them in
 * static fields, and placedFeature() returns the placed one, which is null before that. Generation
 * is refused in any level whose key is not Level.f_46428_.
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

public class BroteDeAraucariaFeature extends RandomPatchFeature {

	public static BroteDeAraucariaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	static public Feature<?> feature() {
		FEATURE = new BroteDeAraucariaFeature();
		// The last argument to m_206480_ is 1 here, where the other plant files pass 64, so this
		// configuration differs from them only in that value and its block.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:brote_de_araucaria", FEATURE, FeatureUtils.m_206480_(Feature.f_65741_,
				new SimpleBlockConfiguration(BlockStateProvider.m_191384_(FendelorModBlocks.BROTE_DE_ARAUCARIA.get().m_49966_())), List.of(), 1));
		// The modifier chain is the same as BAILAHUEN and CACHIYUYO: RarityFilter built with 32,
		// then InSquarePlacement, PlacementUtils.f_195352_, and a count of 1.
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:brote_de_araucaria", CONFIGURED_FEATURE,
				List.of(RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, CountPlacement.m_191628_(1)));
		return FEATURE;
	}

	static public Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * These are the two mod biome ids listed for this sprout. The override below does not consult
	 * them.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:araucania"),
			new ResourceLocation("fendelor:pampa"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	/**
	 * Hands RandomPatchConfiguration.f_67902_ to RandomPatchFeature.
	 */
	public BroteDeAraucariaFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// In any other level the result is false and nothing is placed. Otherwise
		// RandomPatchFeature does the work.
		if (!(generate_dimensions.contains(world.m_6018_().m_46472_())))
			return false;
		return super.m_142674_(context);
	}

}
