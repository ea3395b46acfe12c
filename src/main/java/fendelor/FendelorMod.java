/*
 * Entry class for the mod with id fendelor. Its constructor attaches the block, item, menu and
 * feature registers to the mod event bus, so their entries are created only through these calls.
 */
package fendelor;

import fendelor.init.FendelorModBlocks;
import fendelor.init.FendelorModFeatures;
import fendelor.init.FendelorModItems;
import fendelor.init.FendelorModMenus;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("fendelor")
public class FendelorMod {
	public FendelorMod() {
		// All four registers share this one bus. Any register left out here never has its entries
		// created.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		FendelorModBlocks.REGISTRY.register(bus);
		FendelorModItems.REGISTRY.register(bus);
		FendelorModMenus.REGISTRY.register(bus);
		FendelorModFeatures.REGISTRY.register(bus);
	}
}
