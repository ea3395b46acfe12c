/*
 * Registers the world-generation features listed here under the "fendelor" namespace and adds each
 * one's placed feature to biomes as they load. Each static field initializer calls register, which
 * queues the feature supplier on the deferred registry and appends a record of its generation
 * step, biome set and placed-feature supplier to a shared list. Those initializers run once, in
 * textual order, when the class is first initialized. Later, Forge fires a biome-loading event for
 * each biome. The handler walks the list and appends the matching placed features to that biome's
 * generation settings, per step, in list order.
 */
package fendelor.init;

import fendelor.world.features.AdaFeature;
import fendelor.world.features.AenanFeature;
import fendelor.world.features.Araucaria2Feature;
import fendelor.world.features.Araucaria3Feature;
import fendelor.world.features.Araucaria4Feature;
import fendelor.world.features.Araucaria5Feature;
import fendelor.world.features.Araucaria777Feature;
import fendelor.world.features.Araucaria8Feature;
import fendelor.world.features.AraucariaFeature;
import fendelor.world.features.ArcillaFeature;
import fendelor.world.features.Areba2Feature;
import fendelor.world.features.Arena3Feature;
import fendelor.world.features.Arena4Feature;
import fendelor.world.features.ArenaFeature;
import fendelor.world.features.BarkioFeature;
import fendelor.world.features.CUEBAALICANTOFeature;
import fendelor.world.features.CementerioFeature;
import fendelor.world.features.ChozaFeature;
import fendelor.world.features.Comisaria1Feature;
import fendelor.world.features.Comisaria2Feature;
import fendelor.world.features.Comisaria3Feature;
import fendelor.world.features.Cuebabrija2Feature;
import fendelor.world.features.CuebabrujaFeature;
import fendelor.world.features.DiaguuitahouseFeature;
import fendelor.world.features.Espino2Feature;
import fendelor.world.features.Espino3Feature;
import fendelor.world.features.Espino4Feature;
import fendelor.world.features.Espino5Feature;
import fendelor.world.features.Espino6Feature;
import fendelor.world.features.Espino7Feature;
import fendelor.world.features.EspinoFeature;
import fendelor.world.features.FondaFeature;
import fendelor.world.features.Petra2Feature;
import fendelor.world.features.PetraFeature;
import fendelor.world.features.Posol2Feature;
import fendelor.world.features.Posol3Feature;
import fendelor.world.features.Posol4Feature;
import fendelor.world.features.PosolFeature;
import fendelor.world.features.Re2Feature;
import fendelor.world.features.Stsuvs4Feature;
import fendelor.world.features.TerraFeature;
import fendelor.world.features.TerrasecaFeature;
import fendelor.world.features.TtFeature;
import fendelor.world.features.Tumba2Feature;
import fendelor.world.features.TumbacFeature;
import fendelor.world.features.TumbalaFeature;
import fendelor.world.features.TumbatesoroFeature;
import fendelor.world.features.ores.BloqueDeGredaSecaFeature;
import fendelor.world.features.ores.CombarbalitaFeature;
import fendelor.world.features.ores.MenaDesalitreFeature;
import fendelor.world.features.ores.TierraArenosaFeature;
import fendelor.world.features.ores.TierraSecaFeature;
import fendelor.world.features.plants.AnanucaFeature;
import fendelor.world.features.plants.BailahuenFeature;
import fendelor.world.features.plants.BroteDeAraucariaFeature;
import fendelor.world.features.plants.CachiyuyoFeature;
import fendelor.world.features.plants.CactusBolaFeature;
import fendelor.world.features.plants.CardoFeature;
import fendelor.world.features.plants.Choclo0Feature;
import fendelor.world.features.plants.Choclo1Feature;
import fendelor.world.features.plants.Choclo2Feature;
import fendelor.world.features.plants.Choclo3Feature;
import fendelor.world.features.plants.Choclo4Feature;
import fendelor.world.features.plants.Choclo5Feature;
import fendelor.world.features.plants.Choclo6Feature;
import fendelor.world.features.plants.Choclo7Feature;
import fendelor.world.features.plants.Choclo8Feature;
import fendelor.world.features.plants.DienteDeLeon0Feature;
import fendelor.world.features.plants.DienteDeLeonFeature;
import fendelor.world.features.plants.DocaFeature;
import fendelor.world.features.plants.HierbaDeSanJuanFeature;
import fendelor.world.features.plants.ManzanillaFeature;
import fendelor.world.features.plants.PataDeGuanacoFeature;
import fendelor.world.features.plants.RudaFeature;
import fendelor.world.features.plants.Tuna17Feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class FendelorModFeatures {
	/**
	 * Holds the feature suppliers queued by register. The RegistryObject fields below stay empty
	 * until this register is attached to a mod event bus and the feature registry event fires. It
	 * must be declared above every field that calls register, because static initializers run top
	 * to bottom and register would otherwise find it null.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"fendelor");
	/**
	 * Filled only during this class's static initialization, with one entry per register call, and
	 * read afterwards on each biome load. Like REGISTRY, it must stay above the fields that call
	 * register, or the add there throws a NullPointerException. Its order is the order in which
	 * features are appended within each generation step, so moving a field moves its feature
	 * relative to others of the same step.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Each field follows one pattern. The feature class's static feature method supplies the
	 * Feature lazily. Its GENERATE_BIOMES set is read right here at class initialization, which
	 * also initializes that feature class. Its placedFeature method is kept as a supplier for
	 * biome loading. The id comes from the string, not from the class name. Plant entries such as
	 * this one use VEGETAL_DECORATION, a step that runs after the ore and structure steps.
	 */
	public static final RegistryObject<Feature<?>> CACTUS_BOLA = register("cactus_bola", CactusBolaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, CactusBolaFeature.GENERATE_BIOMES,
					CactusBolaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CACHIYUYO = register("cachiyuyo", CachiyuyoFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, CachiyuyoFeature.GENERATE_BIOMES,
					CachiyuyoFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BAILAHUEN = register("bailahuen", BailahuenFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, BailahuenFeature.GENERATE_BIOMES,
					BailahuenFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CARDO = register("cardo", CardoFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, CardoFeature.GENERATE_BIOMES,
					CardoFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ANANUCA = register("ananuca", AnanucaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, AnanucaFeature.GENERATE_BIOMES,
					AnanucaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RUDA = register("ruda", RudaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, RudaFeature.GENERATE_BIOMES,
					RudaFeature::placedFeature));
	/**
	 * Long ids are split over lines only for width. The id string and the three parts of the
	 * record must still come from the same feature class, because nothing here checks that they
	 * match.
	 */
	public static final RegistryObject<Feature<?>> HIERBA_DE_SAN_JUAN = register("hierba_de_san_juan",
			HierbaDeSanJuanFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
					HierbaDeSanJuanFeature.GENERATE_BIOMES, HierbaDeSanJuanFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DIENTE_DE_LEON = register("diente_de_leon",
			DienteDeLeonFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, DienteDeLeonFeature.GENERATE_BIOMES,
					DienteDeLeonFeature::placedFeature));
	/**
	 * brote_de_araucaria is a plant entry in VEGETAL_DECORATION, separate from the araucaria
	 * entries further down, which use SURFACE_STRUCTURES. The two groups therefore run in
	 * different steps of chunk decoration.
	 */
	public static final RegistryObject<Feature<?>> BROTE_DE_ARAUCARIA = register("brote_de_araucaria",
			BroteDeAraucariaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION,
					BroteDeAraucariaFeature.GENERATE_BIOMES, BroteDeAraucariaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PATA_DE_GUANACO = register("pata_de_guanaco",
			PataDeGuanacoFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, PataDeGuanacoFeature.GENERATE_BIOMES,
					PataDeGuanacoFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MANZANILLA = register("manzanilla", ManzanillaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, ManzanillaFeature.GENERATE_BIOMES,
					ManzanillaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DOCA = register("doca", DocaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, DocaFeature.GENERATE_BIOMES,
					DocaFeature::placedFeature));
	/**
	 * First of the entries in the UNDERGROUND_ORES step. With the four below it, these run in the
	 * order listed, after the structure steps and before vegetal decoration.
	 */
	public static final RegistryObject<Feature<?>> MENA_DESALITRE = register("mena_desalitre",
			MenaDesalitreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MenaDesalitreFeature.GENERATE_BIOMES,
					MenaDesalitreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> COMBARBALITA = register("combarbalita", CombarbalitaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CombarbalitaFeature.GENERATE_BIOMES,
					CombarbalitaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TIERRA_SECA = register("tierra_seca", TierraSecaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, TierraSecaFeature.GENERATE_BIOMES,
					TierraSecaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TIERRA_ARENOSA = register("tierra_arenosa",
			TierraArenosaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, TierraArenosaFeature.GENERATE_BIOMES,
					TierraArenosaFeature::placedFeature));
	/**
	 * The id and field name come from the string and the field, not from the class. The feature,
	 * the biome set and the placed feature for tierra_arcillosa all come from
	 * BloqueDeGredaSecaFeature.
	 */
	public static final RegistryObject<Feature<?>> TIERRA_ARCILLOSA = register("tierra_arcillosa",
			BloqueDeGredaSecaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES,
					BloqueDeGredaSecaFeature.GENERATE_BIOMES, BloqueDeGredaSecaFeature::placedFeature));
	/**
	 * Listed between the ore entries and the first surface structure. Because it uses
	 * VEGETAL_DECORATION, it is appended to the vegetal list after the plant entries above, not
	 * among the ores.
	 */
	public static final RegistryObject<Feature<?>> TUNA_17 = register("tuna_17", Tuna17Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Tuna17Feature.GENERATE_BIOMES,
					Tuna17Feature::placedFeature));
	/**
	 * First SURFACE_STRUCTURES entry. That step runs after UNDERGROUND_STRUCTURES and before
	 * UNDERGROUND_ORES, so pieces placed here are generated before any ore entry above, even
	 * though this field is listed later.
	 */
	public static final RegistryObject<Feature<?>> ARENA = register("arena", ArenaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, ArenaFeature.GENERATE_BIOMES,
					ArenaFeature::placedFeature));
	/**
	 * diente_de_leon and diente_de_leon_0 are distinct names, so both register. Each comes from
	 * its own feature class with its own biome set and placement.
	 */
	public static final RegistryObject<Feature<?>> DIENTE_DE_LEON_0 = register("diente_de_leon_0",
			DienteDeLeon0Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, DienteDeLeon0Feature.GENERATE_BIOMES,
					DienteDeLeon0Feature::placedFeature));
	/**
	 * The choclo entries 0 to 7 sit together here, and choclo_8 is listed further down. Within the
	 * vegetal step their placed features are appended in field order, so choclo_8 ends up as the
	 * last vegetal entry appended to any biome that takes it.
	 */
	public static final RegistryObject<Feature<?>> CHOCLO_0 = register("choclo_0", Choclo0Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo0Feature.GENERATE_BIOMES,
					Choclo0Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOCLO_1 = register("choclo_1", Choclo1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo1Feature.GENERATE_BIOMES,
					Choclo1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOCLO_2 = register("choclo_2", Choclo2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo2Feature.GENERATE_BIOMES,
					Choclo2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOCLO_3 = register("choclo_3", Choclo3Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo3Feature.GENERATE_BIOMES,
					Choclo3Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOCLO_4 = register("choclo_4", Choclo4Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo4Feature.GENERATE_BIOMES,
					Choclo4Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOCLO_5 = register("choclo_5", Choclo5Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo5Feature.GENERATE_BIOMES,
					Choclo5Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOCLO_6 = register("choclo_6", Choclo6Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo6Feature.GENERATE_BIOMES,
					Choclo6Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOCLO_7 = register("choclo_7", Choclo7Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo7Feature.GENERATE_BIOMES,
					Choclo7Feature::placedFeature));
	/**
	 * The id here is areba_2, while the neighbouring entries use arena. The id is exactly the
	 * string given, so anything that refers to this feature by name must use areba_2.
	 */
	public static final RegistryObject<Feature<?>> AREBA_2 = register("areba_2", Areba2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Areba2Feature.GENERATE_BIOMES,
					Areba2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARENA_3 = register("arena_3", Arena3Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Arena3Feature.GENERATE_BIOMES,
					Arena3Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARENA_4 = register("arena_4", Arena4Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Arena4Feature.GENERATE_BIOMES,
					Arena4Feature::placedFeature));
	/**
	 * One of two entries in UNDERGROUND_STRUCTURES, with cuebabruja below. That step runs before
	 * SURFACE_STRUCTURES, so these are placed before the surface entries in any biome that gets
	 * both.
	 */
	public static final RegistryObject<Feature<?>> CUEBAALICANTO = register("cuebaalicanto",
			CUEBAALICANTOFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
					CUEBAALICANTOFeature.GENERATE_BIOMES, CUEBAALICANTOFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DIAGUUITAHOUSE = register("diaguuitahouse",
			DiaguuitahouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, DiaguuitahouseFeature.GENERATE_BIOMES,
					DiaguuitahouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CEMENTERIO = register("cementerio", CementerioFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CementerioFeature.GENERATE_BIOMES,
					CementerioFeature::placedFeature));
	/**
	 * Uses UNDERGROUND_STRUCTURES, while the cuebabrija_2 entry right after it uses
	 * SURFACE_STRUCTURES. The step is chosen per entry. Moving an entry to another step changes
	 * when it runs during chunk decoration, relative to ores and other structures.
	 */
	public static final RegistryObject<Feature<?>> CUEBABRUJA = register("cuebabruja", CuebabrujaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CuebabrujaFeature.GENERATE_BIOMES,
					CuebabrujaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CUEBABRIJA_2 = register("cuebabrija_2", Cuebabrija2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Cuebabrija2Feature.GENERATE_BIOMES,
					Cuebabrija2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOCLO_8 = register("choclo_8", Choclo8Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, Choclo8Feature.GENERATE_BIOMES,
					Choclo8Feature::placedFeature));
	/**
	 * From here down, every entry uses SURFACE_STRUCTURES. Their placement order inside that step
	 * is simply the order of these fields, after the earlier surface entries such as arena and
	 * cementerio.
	 */
	public static final RegistryObject<Feature<?>> AENAN = register("aenan", AenanFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, AenanFeature.GENERATE_BIOMES,
					AenanFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PETRA = register("petra", PetraFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PetraFeature.GENERATE_BIOMES,
					PetraFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ARCILLA = register("arcilla", ArcillaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, ArcillaFeature.GENERATE_BIOMES,
					ArcillaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TERRA = register("terra", TerraFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TerraFeature.GENERATE_BIOMES,
					TerraFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TERRASECA = register("terraseca", TerrasecaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TerrasecaFeature.GENERATE_BIOMES,
					TerrasecaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ESPINO = register("espino", EspinoFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, EspinoFeature.GENERATE_BIOMES,
					EspinoFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ESPINO_2 = register("espino_2", Espino2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Espino2Feature.GENERATE_BIOMES,
					Espino2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ESPINO_3 = register("espino_3", Espino3Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Espino3Feature.GENERATE_BIOMES,
					Espino3Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ESPINO_4 = register("espino_4", Espino4Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Espino4Feature.GENERATE_BIOMES,
					Espino4Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ESPINO_5 = register("espino_5", Espino5Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Espino5Feature.GENERATE_BIOMES,
					Espino5Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ESPINO_6 = register("espino_6", Espino6Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Espino6Feature.GENERATE_BIOMES,
					Espino6Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ESPINO_7 = register("espino_7", Espino7Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Espino7Feature.GENERATE_BIOMES,
					Espino7Feature::placedFeature));
	public static final RegistryObject<Feature<?>> FONDA = register("fonda", FondaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, FondaFeature.GENERATE_BIOMES,
					FondaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PETRA_2 = register("petra_2", Petra2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Petra2Feature.GENERATE_BIOMES,
					Petra2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> POSOL = register("posol", PosolFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PosolFeature.GENERATE_BIOMES,
					PosolFeature::placedFeature));
	/**
	 * The araucaria ids are araucaria, araucaria_2 to araucaria_5, araucaria_8 and araucaria_777,
	 * each tied to its own feature class. The numeric suffix is only part of the id string and has
	 * no meaning to this class.
	 */
	public static final RegistryObject<Feature<?>> ARAUCARIA = register("araucaria", AraucariaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, AraucariaFeature.GENERATE_BIOMES,
					AraucariaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ARAUCARIA_2 = register("araucaria_2", Araucaria2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Araucaria2Feature.GENERATE_BIOMES,
					Araucaria2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARAUCARIA_3 = register("araucaria_3", Araucaria3Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Araucaria3Feature.GENERATE_BIOMES,
					Araucaria3Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARAUCARIA_4 = register("araucaria_4", Araucaria4Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Araucaria4Feature.GENERATE_BIOMES,
					Araucaria4Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARAUCARIA_5 = register("araucaria_5", Araucaria5Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Araucaria5Feature.GENERATE_BIOMES,
					Araucaria5Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARAUCARIA_8 = register("araucaria_8", Araucaria8Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Araucaria8Feature.GENERATE_BIOMES,
					Araucaria8Feature::placedFeature));
	public static final RegistryObject<Feature<?>> RE_2 = register("re_2", Re2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Re2Feature.GENERATE_BIOMES,
					Re2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> POSOL_2 = register("posol_2", Posol2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Posol2Feature.GENERATE_BIOMES,
					Posol2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> POSOL_3 = register("posol_3", Posol3Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Posol3Feature.GENERATE_BIOMES,
					Posol3Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ARAUCARIA_777 = register("araucaria_777", Araucaria777Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Araucaria777Feature.GENERATE_BIOMES,
					Araucaria777Feature::placedFeature));
	public static final RegistryObject<Feature<?>> STSUVS_4 = register("stsuvs_4", Stsuvs4Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Stsuvs4Feature.GENERATE_BIOMES,
					Stsuvs4Feature::placedFeature));
	public static final RegistryObject<Feature<?>> ADA = register("ada", AdaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, AdaFeature.GENERATE_BIOMES,
					AdaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TT = register("tt", TtFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TtFeature.GENERATE_BIOMES,
					TtFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CHOZA = register("choza", ChozaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, ChozaFeature.GENERATE_BIOMES,
					ChozaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> POSOL_4 = register("posol_4", Posol4Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Posol4Feature.GENERATE_BIOMES,
					Posol4Feature::placedFeature));
	/**
	 * The tumba entries, like the comisaria ones after them, are surface structures limited only
	 * by their own GENERATE_BIOMES sets. If two sets share a biome, both placed features are
	 * appended there, in this order.
	 */
	public static final RegistryObject<Feature<?>> TUMBATESORO = register("tumbatesoro", TumbatesoroFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TumbatesoroFeature.GENERATE_BIOMES,
					TumbatesoroFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TUMBA_2 = register("tumba_2", Tumba2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Tumba2Feature.GENERATE_BIOMES,
					Tumba2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> TUMBAC = register("tumbac", TumbacFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TumbacFeature.GENERATE_BIOMES,
					TumbacFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TUMBALA = register("tumbala", TumbalaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TumbalaFeature.GENERATE_BIOMES,
					TumbalaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> COMISARIA_1 = register("comisaria_1", Comisaria1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Comisaria1Feature.GENERATE_BIOMES,
					Comisaria1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> COMISARIA_2 = register("comisaria_2", Comisaria2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Comisaria2Feature.GENERATE_BIOMES,
					Comisaria2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> COMISARIA_3 = register("comisaria_3", Comisaria3Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Comisaria3Feature.GENERATE_BIOMES,
					Comisaria3Feature::placedFeature));
	/**
	 * Last entry, so it is the last record in FEATURE_REGISTRATIONS. Its placed feature is
	 * appended after every other surface structure in each biome that includes it.
	 */
	public static final RegistryObject<Feature<?>> BARKIO = register("barkio", BarkioFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BarkioFeature.GENERATE_BIOMES, BarkioFeature::placedFeature));

	/**
	 * Called only from the static field initializers above. The Supplier is not invoked here, so
	 * the Feature itself is created only when the registry event runs. The record does not keep
	 * the name or the returned RegistryObject; only the calling field holds that.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature,
			FeatureRegistration featureRegistration) {
		// Appended on every call with no check for repeated records, so the list has exactly one
		// record per register call, in call order.
		FEATURE_REGISTRATIONS.add(featureRegistration);
		// The registry name becomes the feature id "fendelor:<name>". It must be unique among
		// these calls, because DeferredRegister rejects a duplicate name. Changing it changes the
		// id that anything referring to the feature by name will see.
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Runs as Forge loads each biome, and event.getName() is that biome's id, which is compared
	 * against each record's set. It is static so the class-level subscriber annotation can
	 * register it without an instance.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Iterates every record in registration order, so within each generation step features are
		// appended in field order. A biome can receive any number of them, or none.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means no restriction, and the feature goes into every biome.
			// Otherwise the biome must be named in the set. The placed-feature supplier is called
			// here, once per matching biome, not at class initialization. For example, a record
			// with stage UNDERGROUND_ORES and set {X} adds its placed feature to X's
			// UNDERGROUND_ORES list only and is skipped for every other biome.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Per-feature data kept from class initialization until biome loading. The stage picks which
	 * of the biome's per-step feature lists receives the placed feature, and biomes limits which
	 * biomes receive it, with null meaning all. placedFeature is a supplier, so the holder is
	 * produced only when a matching biome loads.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
