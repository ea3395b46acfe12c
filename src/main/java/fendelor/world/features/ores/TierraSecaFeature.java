/*
 * Sets up an ore-style feature that places TIERRA_SECA veins, replacing only TIERRA_ARENOSA
 * blocks, so these veins show up only where that soil already exists. feature() builds the
 * feature, configured feature and placed feature in that order and stores them in static fields,
 * and placedFeature() returns the last of them. At generation time the override allows only the
 * Level.f_46428_ key before deferring to OreFeature. The nested rule test registers its type
 * during common setup and compares the block of each candidate state.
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

public class TierraSecaFeature extends OreFeature {

	/**
	 * These stay null until feature() runs, and calling feature() again rebuilds all three.
	 */
	public static TierraSecaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	static public Feature<?> feature() {
		FEATURE = new TierraSecaFeature();
		// Each vein has a size of 23, more than twice the 10 used for TIERRA_ARENOSA, but it
		// replaces just one block type.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:tierra_seca", FEATURE,
				new OreConfiguration(TierraSecaFeatureRuleTest.INSTANCE, FendelorModBlocks.TIERRA_SECA.get().m_49966_(), 23));
		// Five attempts per chunk go into a narrow band between anchors built from 62 and 65. That
		// band lies inside the 58 to 113 range used by TierraArenosaFeature, whose blocks these
		// veins need.
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:tierra_seca", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(5), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(62), VerticalAnchor.m_158922_(65))));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called.
	 */
	static public Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * These are the same ids listed by TierraArenosaFeature except "fendelor:semidesierto". The
	 * dimension check below does not consult them.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:desierto_florido"),
			new ResourceLocation("fendelor:desierto_de_atacama"), new ResourceLocation("fendelor:desierto_de_atacama_montanoso"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public TierraSecaFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Any other dimension ends placement at once with false, before OreFeature does any work.
		if (!(generate_dimensions.contains(world.m_6018_().m_46472_())))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class TierraSecaFeatureRuleTest extends RuleTest {

		static final TierraSecaFeatureRuleTest INSTANCE = new TierraSecaFeatureRuleTest();
		/**
		 * Decoding always gives back the single INSTANCE.
		 */
		private static final Codec<TierraSecaFeatureRuleTest> CODEC = Codec.unit(() -> TierraSecaFeatureRuleTest.INSTANCE);
		private static final RuleTestType<TierraSecaFeatureRuleTest> CUSTOM_MATCH = () -> TierraSecaFeatureRuleTest.CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered as "fendelor:tierra_seca_match" during common setup. m_7319_ returns this
			// same type.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("fendelor:tierra_seca_match"), CUSTOM_MATCH);
		}

		/**
		 * This single-entry list is built on the first test, not when the class loads, so
		 * FendelorModBlocks is queried only during generation.
		 */
		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(FendelorModBlocks.TIERRA_ARENOSA.get());
			// A TIERRA_ARENOSA block matches whatever its properties are. Every other block,
			// including TIERRA_SECA itself, is left untouched.
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

	}

}
