/*
 * Places configured features directly into fresh ServerLevel instances and then scans the blocks
 * around the origin to see what changed. It checks that ore veins replace only blocks their rule
 * accepts, that the dry clay feature refuses a low origin, that each random-patch plant grows its
 * own block just above the ground, and that the cactus feature sometimes succeeds and sometimes
 * fails. positionsOf is the scan every test reads its results from.
 */
package fendelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fendelor.init.FendelorModBlocks;
import fendelor.world.features.ores.BloqueDeGredaSecaFeature;
import fendelor.world.features.ores.TierraArenosaFeature;
import fendelor.world.features.plants.CactusBolaFeature;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

class OreAndPlantFeaturesTest {
	@BeforeAll
	static void load() {
		FMLModContainer.loadMods();
	}

	/** Every block of the given kind within reach of the origin. */
	private static List<BlockPos> positionsOf(ServerLevel level, Block block, BlockPos origin, int reach) {
		// The scan covers the whole cube from -reach to reach on each axis and compares block
		// identity. For a reach of 6 that is 13 * 13 * 13 = 2197 positions.
		List<BlockPos> positions = new ArrayList<>();
		for (int x = -reach; x <= reach; x++)
			for (int y = -reach; y <= reach; y++)
				for (int z = -reach; z <= reach; z++)
					if (level.m_8055_(origin.offset(x, y, z)).m_60734_() == block)
						positions.add(origin.offset(x, y, z));
		return positions;
	}

	@Test
	void oreVeinsReplaceOnlyWhatTheirRuleTestAccepts() {
		ServerLevel level = new ServerLevel(Level.f_46428_, 1);
		BlockPos origin = new BlockPos(8, 61, 8);
		// a checkerboard of dirt, which the rule test accepts, and grass blocks, which it does not
		for (int x = -6; x <= 6; x++)
			for (int y = -6; y <= 6; y++)
				for (int z = -6; z <= 6; z++)
					level.m_7731_(origin.offset(x, y, z), ((x + y + z & 1) == 0 ? Blocks.f_50493_ : Blocks.f_50440_).m_49966_(), 2);
		assertTrue(TierraArenosaFeature.CONFIGURED_FEATURE.value().place(level, new Random(1), origin));
		// 77 is the origin's x + y + z: a vein block must stand where dirt was
		List<BlockPos> vein = positionsOf(level, FendelorModBlocks.TIERRA_ARENOSA.get(), origin, 6);
		assertFalse(vein.isEmpty());
		// Subtracting 77 restores the parity of the offset. For example, (9, 61, 8) gives 78 - 77
		// = 1, so that block must not be part of the vein.
		assertTrue(vein.stream().allMatch(pos -> (pos.m_123341_() + pos.m_123342_() + pos.m_123343_() - 77 & 1) == 0), vein::toString);
	}

	@Test
	void dryClayFormsOnlyFromSeaLevelUp() {
		ServerLevel level = new ServerLevel(Level.f_46428_, 1);
		// The call at y 62 must fail and must also leave no TIERRA_ARCILLOSA within 8 blocks, so a
		// refused placement cannot put down anything first.
		assertFalse(BloqueDeGredaSecaFeature.CONFIGURED_FEATURE.value().place(level, new Random(1), new BlockPos(8, 62, 8)));
		assertTrue(positionsOf(level, FendelorModBlocks.TIERRA_ARCILLOSA.get(), new BlockPos(8, 62, 8), 8).isEmpty());
		// dirt at the origin, as at y 62, so that only the height decides
		level.m_7731_(new BlockPos(8, 63, 8), Blocks.f_50493_.m_49966_(), 2);
		assertTrue(BloqueDeGredaSecaFeature.CONFIGURED_FEATURE.value().place(level, new Random(1), new BlockPos(8, 63, 8)));
	}

	@Test
	@SuppressWarnings("unchecked")
	void plantsGrowTheirOwnBlockInTheAirAroundTheOriginOfTheOverworld() throws ReflectiveOperationException {
		for (ResourceLocation id : ForgeRegistries.FEATURES.getKeys()) {
			Feature<?> feature = ForgeRegistries.FEATURES.getValue(id);
			// CactusBolaFeature is left to its own test below, which expects it to fail on some
			// seeds.
			if (!(feature instanceof RandomPatchFeature) || feature instanceof CactusBolaFeature)
				continue;
			ServerLevel level = new ServerLevel(Level.f_46428_, 1);
			Random random = new Random(1);
			BlockPos origin = new BlockPos(8, 64, 8);
			// The feature's class must declare a public static CONFIGURED_FEATURE holder.
			// get(null) reads the static value, and a missing field throws the declared
			// ReflectiveOperationException.
			ConfiguredFeature<?, ?> configured = ((Holder<ConfiguredFeature<?, ?>>) feature.getClass().getField("CONFIGURED_FEATURE").get(null)).value();
			// One Random is shared, so the ten runs draw different positions into the same level.
			for (int run = 0; run < 10; run++)
				configured.place(level, random, origin);
			assertFalse(configured.place(new ServerLevel(Level.f_46429_, 1), random, origin), id.toString());
			// The block is looked up by the feature's registry id, so every plant feature must
			// share its id with the block it grows.
			List<BlockPos> plants = positionsOf(level, ForgeRegistries.BLOCKS.getValue(id), origin, 7);
			assertFalse(plants.isEmpty(), id.toString());
			// the ground ends at y 63 and a patch reaches 3 blocks up and down
			assertTrue(plants.stream().allMatch(pos -> pos.m_123342_() >= 64 && pos.m_123342_() <= 67), id::toString);
		}
	}

	@Test
	void cactusBolaGrowsOnlyWhenE3Allows() {
		Set<Boolean> outcomes = new HashSet<>();
		// Each seed from 0 to 39 seeds both the level and the Random, so every run can be
		// repeated. The returned flag must agree with whether a cactus block appeared.
		for (int run = 0; run < 40; run++) {
			ServerLevel level = new ServerLevel(Level.f_46428_, run);
			boolean placed = CactusBolaFeature.CONFIGURED_FEATURE.value().place(level, new Random(run), new BlockPos(8, 64, 8));
			assertEquals(placed, !positionsOf(level, FendelorModBlocks.CACTUS_BOLA.get(), new BlockPos(8, 64, 8), 7).isEmpty());
			outcomes.add(placed);
		}
		// Both outcomes must occur across the 40 seeds, so a feature that always places or never
		// places fails this test.
		assertEquals(Set.of(true, false), outcomes);
	}
}
