/*
 * Loads every mod once, then checks what registration left behind. It checks how many fendelor
 * entries each Forge registry holds, which placed features the biome loading event puts into which
 * generation step, and which rule test entries exist. All three tests only read state left by the
 * single load, so their order does not matter.
 */
package fendelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fendelor.world.features.EspinoFeature;
import fendelor.world.features.FondaFeature;
import fendelor.world.features.ores.BloqueDeGredaSecaFeature;
import fendelor.world.features.ores.CombarbalitaFeature;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class ModLoadingTest {
	@BeforeAll
	static void load() {
		FMLModContainer.loadMods();
	}

	private static long fendelorIds(IForgeRegistry<?> registry) {
		// Only keys whose namespace is exactly fendelor are counted, so entries from other
		// namespaces never affect the totals.
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("fendelor")).count();
	}

	private static BiomeGenerationSettingsBuilder loadBiome(String name) {
		// This posts a fresh event for the name and returns the builder that the handlers filled.
		// Nothing here checks that the name is a known biome.
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getGeneration();
	}

	@Test
	void loadingRegistersEveryFeatureBlockItemAndTheMenu() {
		// The counts are exact, so adding or removing any feature, block or item means changing
		// the number here.
		assertEquals(75, fendelorIds(ForgeRegistries.FEATURES));
		assertEquals(30, fendelorIds(ForgeRegistries.BLOCKS));
		assertEquals(11, fendelorIds(ForgeRegistries.ITEMS));
		assertNotNull(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("fendelor:tienda")));
		assertNotNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation("fendelor:tierra_arcillosa")));
	}

	@Test
	void biomesGetTheFeaturesOfTheirSetInTheirStep() {
		BiomeGenerationSettingsBuilder semidesierto = loadBiome("fendelor:semidesierto");
		BiomeGenerationSettingsBuilder plains = loadBiome("plains");
		// The contains checks compare against what placedFeature() returns, so a handler must add
		// a holder equal to the one feature() stored.
		assertTrue(semidesierto.getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).contains(EspinoFeature.placedFeature()));
		assertTrue(semidesierto.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).contains(CombarbalitaFeature.placedFeature()));
		// Espino must land only in its own step: present among the surface structures, absent from
		// vegetal decoration.
		assertFalse(semidesierto.getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).contains(EspinoFeature.placedFeature()));
		assertTrue(plains.getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).contains(FondaFeature.placedFeature()));
		assertFalse(plains.getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).contains(EspinoFeature.placedFeature()));
		assertFalse(plains.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).contains(CombarbalitaFeature.placedFeature()));
		// BloqueDeGredaSeca must appear even in fendelor:no_such_biome, so its handler has to add
		// it whatever the biome.
		for (BiomeGenerationSettingsBuilder biome : List.of(semidesierto, plains, loadBiome("fendelor:no_such_biome")))
			assertTrue(biome.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).contains(BloqueDeGredaSecaFeature.placedFeature()));
	}

	@Test
	void commonSetupRegistersTheOreRuleTestTypes() {
		// Each of the five names needs a <name>_match entry in Registry.f_122861_. The name
		// doubles as the failure message.
		for (String ore : List.of("tierra_arenosa", "tierra_seca", "tierra_arcillosa", "combarbalita", "mena_desalitre"))
			assertNotNull(Registry.f_122861_.get(new ResourceLocation("fendelor", ore + "_match")), ore);
	}
}
