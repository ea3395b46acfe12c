/*
 * Registers the single menu type tienda, whose menus are created through TiendaMenu's constructor.
 */
package fendelor.init;

import fendelor.world.inventory.TiendaMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FendelorModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, "fendelor");
	/**
	 * The constructor reference is the factory the MenuType uses each time it creates a
	 * TiendaMenu.
	 */
	public static final RegistryObject<MenuType<TiendaMenu>> TIENDA = REGISTRY.register("tienda", () -> new MenuType<>(TiendaMenu::new));
}
