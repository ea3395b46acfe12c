package fendelor.world.inventory;

import fendelor.init.FendelorModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * The shop's six slots, 0 to 5, on a container of their own. The shop procedures fill them through get().
 */
public class TiendaMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public TiendaMenu(int id, Inventory inv) {
		super(FendelorModMenus.TIENDA.get(), id);
		SimpleContainer internal = new SimpleContainer(6);
		for (int i = 0; i < 6; i++)
			customSlots.put(i, this.m_38897_(new Slot(internal, i, 8 + i * 18, 20)));
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
