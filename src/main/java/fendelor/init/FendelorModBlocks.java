/*
 * Declares every block of the fendelor namespace in one deferred register. Most entries are plain
 * Block instances that differ only in their material. Plant-like ids share the private plant()
 * factory, and the araucaria sprout uses its own subclass. The RegistryObject fields resolve to
 * real blocks only after FendelorMod has attached REGISTRY to the mod event bus and registration
 * has run.
 */
package fendelor.init;

import fendelor.block.BroteDeAraucariaBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FendelorModBlocks {
	/**
	 * Namespace fendelor is prefixed to every id below. Ids must stay unique within this register.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "fendelor");
	/**
	 * The method reference is called once per entry, so each plant id gets its own Block instance
	 * even though all of them share identical properties.
	 */
	public static final RegistryObject<Block> ANANUCA = REGISTRY.register("ananuca", FendelorModBlocks::plant);
	public static final RegistryObject<Block> BAILAHUEN = REGISTRY.register("bailahuen", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CACHIYUYO = REGISTRY.register("cachiyuyo", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CACTUS_BOLA = REGISTRY.register("cactus_bola", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CARDO = REGISTRY.register("cardo", FendelorModBlocks::plant);
	/**
	 * choclo_0 through choclo_8 are nine independent blocks with identical properties. Nothing in
	 * this class links one stage to the next.
	 */
	public static final RegistryObject<Block> CHOCLO_0 = REGISTRY.register("choclo_0", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CHOCLO_1 = REGISTRY.register("choclo_1", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CHOCLO_2 = REGISTRY.register("choclo_2", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CHOCLO_3 = REGISTRY.register("choclo_3", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CHOCLO_4 = REGISTRY.register("choclo_4", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CHOCLO_5 = REGISTRY.register("choclo_5", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CHOCLO_6 = REGISTRY.register("choclo_6", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CHOCLO_7 = REGISTRY.register("choclo_7", FendelorModBlocks::plant);
	public static final RegistryObject<Block> CHOCLO_8 = REGISTRY.register("choclo_8", FendelorModBlocks::plant);
	public static final RegistryObject<Block> DIENTE_DE_LEON = REGISTRY.register("diente_de_leon", FendelorModBlocks::plant);
	/**
	 * diente_de_leon and diente_de_leon_0 are separate ids built by the same factory.
	 */
	public static final RegistryObject<Block> DIENTE_DE_LEON_0 = REGISTRY.register("diente_de_leon_0", FendelorModBlocks::plant);
	public static final RegistryObject<Block> DOCA = REGISTRY.register("doca", FendelorModBlocks::plant);
	public static final RegistryObject<Block> HIERBA_DE_SAN_JUAN = REGISTRY.register("hierba_de_san_juan", FendelorModBlocks::plant);
	public static final RegistryObject<Block> MANZANILLA = REGISTRY.register("manzanilla", FendelorModBlocks::plant);
	public static final RegistryObject<Block> PATA_DE_GUANACO = REGISTRY.register("pata_de_guanaco", FendelorModBlocks::plant);
	public static final RegistryObject<Block> RUDA = REGISTRY.register("ruda", FendelorModBlocks::plant);
	public static final RegistryObject<Block> TUNA_17 = REGISTRY.register("tuna_17", FendelorModBlocks::plant);
	/**
	 * The only entry with custom behaviour; see BroteDeAraucariaBlock for what it does beyond the
	 * plant properties.
	 */
	public static final RegistryObject<Block> BROTE_DE_ARAUCARIA = REGISTRY.register("brote_de_araucaria", BroteDeAraucariaBlock::new);
	/**
	 * Solid blocks from here on are built inline with a Material and nothing else, so they keep
	 * the default Block behaviour.
	 */
	public static final RegistryObject<Block> TRONCO_DE_ARAUCARIA = REGISTRY.register("tronco_de_araucaria", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
	public static final RegistryObject<Block> HOJAS_DE_ARAUCARIA = REGISTRY.register("hojas_de_araucaria", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76274_)));
	public static final RegistryObject<Block> TIERRA_ARENOSA = REGISTRY.register("tierra_arenosa", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76317_)));
	/**
	 * tierra_seca and tierra_arcillosa pass the same Material constant, so the two differ only by
	 * id.
	 */
	public static final RegistryObject<Block> TIERRA_SECA = REGISTRY.register("tierra_seca", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_)));
	public static final RegistryObject<Block> TIERRA_ARCILLOSA = REGISTRY.register("tierra_arcillosa", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_)));
	/**
	 * combarbalita and mena_desalitre likewise share one Material constant.
	 */
	public static final RegistryObject<Block> COMBARBALITA = REGISTRY.register("combarbalita", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	public static final RegistryObject<Block> MENA_DESALITRE = REGISTRY.register("mena_desalitre", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));

	/**
	 * Builds a fresh Block on each call with Material f_76300_ and one extra property call.
	 * BroteDeAraucariaBlock starts from these same two and adds a third.
	 */
	private static Block plant() {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_());
	}
}
