/*
 * Generates at most one copy of the "fendelor:espino4" structure template per call, with a random
 * mirror and rotation. It acts only in one dimension, on a 50% roll, and when an external
 * procedure approves the spot. feature() builds the instance and registers holders named
 * "fendelor:espino_4"; placedFeature() only returns what feature() stored, so it is null before
 * that.
 */
package fendelor.world.features;

import fendelor.procedures.EspinoAdditionalGenerationCondition2Procedure;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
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

public class Espino4Feature extends Feature<NoneFeatureConfiguration> {
	public static Espino4Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new Espino4Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:espino_4", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:espino_4", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:semidesierto"));
	/**
	 * The override returns false immediately when the world's dimension key is not this single
	 * entry, before any random draw.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private StructureTemplate template = null;

	public Espino4Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if(!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The lookup repeats on each call until it first succeeds; the result is then shared by
		// all later calls on this instance.
		if(template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("fendelor", "espino4"));
		if(template == null)
			return false;
		boolean anyPlaced = false;
		// Values 1..500000 out of 1..1000000 pass, giving a 50% chance per call.
		if(context.m_159776_().nextInt(1000000) + 1 <= 500000){
			// count is always 1 because nextInt(1) can only return 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for(int a = 0; a < count; a++) {
				// Column offsets are 0..15 on each axis; for example, origin z 48 with a draw of
				// 15 gives k = 63.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k)-1;
				// spawnTo sits 3 blocks back on x and z and at the heightmap value itself, since
				// the -1 and +1 cancel; k = 63 gives a corner z of 60.
				BlockPos spawnTo = new BlockPos(i - 3, j + 1, k - 3);
				// spawnTo is passed as both the position and the pivot; the mirror index is
				// limited to 0..1 and the rotation index to 0..2.
				if(EspinoAdditionalGenerationCondition2Procedure.execute(context.m_159774_(),spawnTo.m_123341_(),spawnTo.m_123342_(),spawnTo.m_123343_()))
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
						anyPlaced = true;
			}
		}
		// Stays false when the roll fails, the procedure rejects the spot, or the template call
		// reports nothing placed.
		return anyPlaced;
	}
}
