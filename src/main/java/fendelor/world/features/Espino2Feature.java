/*
 * Registers and places the template looked up as fendelor:espino2 on a 200000-in-a-million roll, a
 * 20% chance per placement call. feature() must run before placedFeature(), since it creates the
 * instance and fills the static holders. Each placement call checks the m_46472_ value against
 * generate_dimensions, caches the template, and picks one column from the m_159777_ position. It
 * then asks EspinoAdditionalGenerationCondition2Procedure whether the shifted origin qualifies
 * before placing the template there.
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
import net.minecraft.world.level.WorldGenLevel;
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

public class Espino2Feature extends Feature<NoneFeatureConfiguration> {
	public static Espino2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new Espino2Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("fendelor:espino_2", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("fendelor:espino_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("fendelor:semidesierto"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private StructureTemplate template = null;

	public Espino2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Returns before touching the template, so a value outside generate_dimensions never
		// triggers the template lookup.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("fendelor", "espino2"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// Passes for rolls 1 to 200000 out of 1000000.
		if (context.m_159776_().nextInt(1000000) + 1 <= 200000) {
			for (int count = context.m_159776_().nextInt(1) + 1; count > 0; --count) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k) - 1;
				// j + 1 undoes the - 1 above, so the origin sits at the OCEAN_FLOOR_WG height
				// itself, shifted 3 back on i and k. A floor of 64 at column (50, 80) gives the
				// origin (47, 64, 77).
				BlockPos spawnTo = new BlockPos(i - 3, j + 1, k - 3);
				WorldGenLevel world = context.m_159774_();
				int x = spawnTo.m_123341_();
				int y = spawnTo.m_123342_();
				int z = spawnTo.m_123343_();
				// The condition receives the shifted origin, not the sampled column. A false
				// result skips placement and leaves anyPlaced false.
				if (!EspinoAdditionalGenerationCondition2Procedure.execute(world, x, y, z))
					continue;
				// Mirror and rotation are drawn only after the condition passes, so a rejected
				// column consumes fewer values from m_159776_.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
						.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
		}
		return anyPlaced;
	}
}
