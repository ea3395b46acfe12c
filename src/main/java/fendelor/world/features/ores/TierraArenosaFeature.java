/*
 * Sets up an ore-style world feature that places veins of the TIERRA_ARENOSA block state,
 * replacing only the blocks a private rule test accepts. feature() has to run first: it creates
 * the feature, builds the configured feature from it, then builds the placed feature from that,
 * and keeps all three in static fields that placedFeature() returns. During generation, the
 * overridden entry point rejects every level whose key is not Level.f_46428_ and hands all others
 * to OreFeature. The nested rule test registers its own type during common setup and matches four
 * base blocks, one of them TIERRA_ARENOSA itself.
 */
package fendelor.world.features.ores;

import fendelor.init.FendelorModBlocks;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class TierraArenosaFeature extends OreFeature {

	/**
	 * These three stay null until feature() runs, and each later call to feature() replaces all of
	 * them.
	 */
	public static TierraArenosaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	static public Feature<?> feature() {
		FEATURE = new TierraArenosaFeature();
		// The configured feature is built under "fendelor:tierra_arenosa" with a vein size of 10.
		// Its target is the nested rule test, so only that test's base blocks get replaced.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:tierra_arenosa", FEATURE,
				new OreConfiguration(TierraArenosaFeatureRuleTest.INSTANCE, FendelorModBlocks.TIERRA_ARENOSA.get().m_49966_(), 10));
		// Each chunk gets 10 attempts. Because the count comes first, InSquarePlacement then moves
		// each of the 10 copies inside the chunk, and the height range places it between anchors
		// built from 58 and 113.
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:tierra_arenosa", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(58), VerticalAnchor.m_158922_(113))));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not run yet.
	 */
	static public Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * These biome ids are listed for this feature, but the override below checks only the
	 * dimension, so matching them is up to whatever code reads this set.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:semidesierto"),
			new ResourceLocation("fendelor:desierto_florido"), new ResourceLocation("fendelor:desierto_de_atacama"),
			new ResourceLocation("fendelor:desierto_de_atacama_montanoso"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public TierraArenosaFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returning false places nothing here, and OreFeature's vein logic runs only once the
		// level key is in generate_dimensions.
		if (!(generate_dimensions.contains(world.m_6018_().m_46472_())))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class TierraArenosaFeatureRuleTest extends RuleTest {

		static final TierraArenosaFeatureRuleTest INSTANCE = new TierraArenosaFeatureRuleTest();
		/**
		 * The unit codec always yields INSTANCE, so this test carries no serialized data.
		 */
		private static final Codec<TierraArenosaFeatureRuleTest> CODEC = Codec.unit(() -> TierraArenosaFeatureRuleTest.INSTANCE);
		private static final RuleTestType<TierraArenosaFeatureRuleTest> CUSTOM_MATCH = () -> TierraArenosaFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under "fendelor:tierra_arenosa_match" on the mod bus during
			// common setup. m_7319_ returns this same object, which ties the test to its
			// registered type.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("fendelor:tierra_arenosa_match"), CUSTOM_MATCH);
		}

		/**
		 * The list is filled on the first test call rather than when the class loads, so the
		 * FendelorModBlocks lookups happen only once generation tests a block.
		 */
		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50493_, Blocks.f_50546_, FendelorModBlocks.TIERRA_ARENOSA.get(),
						FendelorModBlocks.TIERRA_ARCILLOSA.get());
			// Only the block of the state counts; its properties and the random source are
			// ignored. Because TIERRA_ARENOSA is in the list, new veins can grow through earlier
			// ones.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

	}

}
