/*
 * Places each of the mod's structure features, fetched from the Forge feature registry under the
 * fendelor namespace, into a fresh flat overworld whose Random returns 0 from every
 * nextInt(bound). The first test marks each expected template corner with granite, requires
 * placement to succeed and stone to stand at that corner, then requires a refusal in the nether.
 * The second test changes the ground so espino and cuebabrija_2 refuse. Mods must be loaded before
 * any registry lookup, which the BeforeAll method does.
 */
package fendelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fendelor.init.FendelorModBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

class StructureFeaturesTest {
	/** Every draw is 0: the roll passes, the column is the origin's, no mirror and no rotation. */
	private static final Random ZERO = new Random() {
		@Override
		public int nextInt(int bound) {
			return 0;
		}
	};
	/**
	 * Its y of -64 is the level's lowest height, so the surface corners don't come from the
	 * origin's y; cuebabruja's -61 is -64 + 3.
	 */
	private static final BlockPos ORIGIN = new BlockPos(16, -64, 32);

	@BeforeAll
	static void load() {
		FMLModContainer.loadMods();
	}

	@SuppressWarnings("unchecked")
	private static boolean place(String id, ServerLevel level) {
		Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("fendelor", id));
		return feature.m_142674_(new FeaturePlaceContext<>(level, ZERO, ORIGIN, NoneFeatureConfiguration.f_67816_));
	}

	@Test
	void structuresPlaceTheirTemplateAtTheCornerTheyComputeAndOnlyInTheOverworld() {
		// The flat world's surface is y 64 (grass at 63): the corners below follow from each feature's offsets.
		Map<String, BlockPos> corners = new HashMap<>();
		// Three below the surface: 64 - 3 = 61, at ORIGIN's x and z.
		for (String id : ("fonda arena areba_2 arena_3 arena_4 arcilla terra terraseca petra petra_2 posol posol_2 posol_3 posol_4 cementerio tumbatesoro tumba_2 "
				+ "tumbac tumbala comisaria_1 comisaria_2 comisaria_3 choza aenan ada tt re_2 stsuvs_4").split(" "))
			corners.put(id, new BlockPos(16, 61, 32));
		// ORIGIN moved -3 in x and z, on the surface at y 64.
		for (String id : "espino espino_2 espino_3 espino_4 espino_5 espino_6 espino_7 araucaria araucaria_2 araucaria_3 araucaria_4 araucaria_5 araucaria_8 araucaria_777".split(" "))
			corners.put(id, new BlockPos(13, 64, 29));
		corners.put("barkio", new BlockPos(16, 63, 32));
		corners.put("diaguuitahouse", new BlockPos(11, 62, 28));
		corners.put("cuebabruja", new BlockPos(11, -61, 27));
		corners.put("cuebaalicanto", new BlockPos(11, -61, 27));
		corners.put("cuebabrija_2", new BlockPos(10, 60, 26));
		corners.forEach((id, corner) -> {
			ServerLevel level = new ServerLevel(Level.f_46428_, 0);
			level.m_7731_(new BlockPos(16, 63, 32), FendelorModBlocks.TIERRA_ARENOSA.get().m_49966_(), 2);
			// Granite, because stone already stands below y 60 (cuebabruja's y -61), so reading
			// stone back shows the feature wrote the corner.
			level.m_7731_(corner, Blocks.f_50122_.m_49966_(), 2);
			assertTrue(place(id, level), id);
			assertEquals(Blocks.f_50069_, level.m_8055_(corner).m_60734_(), id);
			assertFalse(place(id, new ServerLevel(Level.f_46429_, 0)), id);
		});
	}

	@Test
	void theEspinoConditionAndTheCuebabrija2GroundCheckStopThem() {
		ServerLevel overDrop = new ServerLevel(Level.f_46428_, 0);
		// Air under espino's corner makes its condition fail; the corner (13, 64, 29) must stay
		// air.
		overDrop.m_7731_(new BlockPos(13, 63, 29), Blocks.f_50016_.m_49966_(), 2);
		assertFalse(place("espino", overDrop));
		assertEquals(Blocks.f_50016_, overDrop.m_8055_(new BlockPos(13, 64, 29)).m_60734_());
		// Plain grass on top, without TIERRA_ARENOSA, fails cuebabrija_2's ground check.
		assertFalse(place("cuebabrija_2", new ServerLevel(Level.f_46428_, 0)));
	}
}
