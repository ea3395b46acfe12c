/*
 * Declares the mod's items in one deferred register, each built as a bare Item with default
 * properties. The fields resolve only after FendelorMod has attached REGISTRY to the event bus.
 */
package fendelor.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FendelorModItems {
	/**
	 * Every id below is created in the fendelor namespace.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "fendelor");
	/**
	 * Every entry uses the same factory, so no item here has food, stack size or durability
	 * settings of its own.
	 */
	public static final RegistryObject<Item> CACHITO = REGISTRY.register("cachito", FendelorModItems::item);
	public static final RegistryObject<Item> CHILENITO = REGISTRY.register("chilenito", FendelorModItems::item);
	public static final RegistryObject<Item> CUCHUFLIS = REGISTRY.register("cuchuflis", FendelorModItems::item);
	public static final RegistryObject<Item> EMPADANA_DE_PINO = REGISTRY.register("empadana_de_pino", FendelorModItems::item);
	public static final RegistryObject<Item> LECHE_DE_CABRA = REGISTRY.register("leche_de_cabra", FendelorModItems::item);
	public static final RegistryObject<Item> MIL_PESOS = REGISTRY.register("mil_pesos", FendelorModItems::item);
	public static final RegistryObject<Item> MONEDA_DE_100 = REGISTRY.register("moneda_de_100", FendelorModItems::item);
	public static final RegistryObject<Item> MONEDA_DE_500 = REGISTRY.register("moneda_de_500", FendelorModItems::item);
	public static final RegistryObject<Item> MOTE_CON_HUESILLO = REGISTRY.register("mote_con_huesillo", FendelorModItems::item);
	public static final RegistryObject<Item> PAN_CON_PALTA = REGISTRY.register("pan_con_palta", FendelorModItems::item);
	public static final RegistryObject<Item> SUPER_8 = REGISTRY.register("super_8", FendelorModItems::item);

	/**
	 * Returns a new Item on each call, so no two registry entries share an instance.
	 */
	private static Item item() {
		return new Item(new Item.Properties());
	}
}
