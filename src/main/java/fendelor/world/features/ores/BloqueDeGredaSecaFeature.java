/*
 * Generates veins of the TIERRA_ARCILLOSA block with the OreFeature placement logic, limited to
 * one dimension and to origins whose y passes
 * BloqueDeGredaSecaAdditionalGenerationConditionProcedure. feature() builds the configured and
 * placed holders in static fields, and placedFeature() returns null until that has run. The nested
 * rule test decides which existing blocks a vein may replace. Its type is registered by name
 * during common setup, and its m_7319_ returns that same registered object.
 */
package fendelor.world.features.ores;

import fendelor.init.FendelorModBlocks;
import fendelor.procedures.BloqueDeGredaSecaAdditionalGenerationConditionProcedure;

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

public class BloqueDeGredaSecaFeature extends OreFeature {
	public static BloqueDeGredaSecaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * The configured ore uses the nested rule test as its target, the block's m_49966_ state and
	 * size 9. The placed holder applies CountPlacement with 11, then InSquarePlacement, then
	 * HeightRangePlacement between anchors 58 and 100, all under fendelor:tierra_arcillosa.
	 */
	public static Feature<?> feature() {
		FEATURE = new BloqueDeGredaSecaFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:tierra_arcillosa", FEATURE,
				new OreConfiguration(BloqueDeGredaSecaFeatureRuleTest.INSTANCE, FendelorModBlocks.TIERRA_ARCILLOSA.get().m_49966_(), 9));
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:tierra_arcillosa", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(11), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(58), VerticalAnchor.m_158922_(100))));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only Level.f_46428_ qualifies; elsewhere the vein is skipped before any other check.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public BloqueDeGredaSecaFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Only the origin's y is given to the procedure; when it returns false the superclass
		// never runs and no block is changed.
		int y = context.m_159777_().m_123342_();
		if (!BloqueDeGredaSecaAdditionalGenerationConditionProcedure.execute(y))
			return false;
		// The superclass places the vein, replacing only blocks accepted by the rule test.
		return super.m_142674_(context);
	}

	/**
	 * The ore target test accepts a state only when its block is in base_blocks; it ignores the
	 * random argument.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class BloqueDeGredaSecaFeatureRuleTest extends RuleTest {
		/**
		 * A single shared instance; the configured ore and the codec both refer to it.
		 */
		static final BloqueDeGredaSecaFeatureRuleTest INSTANCE = new BloqueDeGredaSecaFeatureRuleTest();

		/**
		 * Decoding always yields INSTANCE, because the test carries no data.
		 */
		private static final Codec<BloqueDeGredaSecaFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});

		/**
		 * The rule test type only supplies CODEC; this object is what init registers and what
		 * m_7319_ returns.
		 */
		private static final RuleTestType<BloqueDeGredaSecaFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("fendelor:tierra_arcillosa_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first m_7715_ call with a one-element list and reused after that.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_50493_);
			// Compares the state's block from m_60734_, so any state of the listed block matches.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
