/*
 * Fills the slots stored under keys 0 to 5 of the Map reached through a ServerPlayer's f_36096_
 * Supplier. Keys 0, 1 and 2 each get one MONEDA_DE_100, and keys 3, 4 and 5 get CHILENITO, CACHITO
 * and CUCHUFLIS. The six blocks share one pattern, and each block only acts when the entity, the
 * field and the supplied value all match.
 */
package fendelor.procedures;

import fendelor.init.FendelorModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CaProcedure {
	public static void execute(Entity entity) {
		// Null entities return early; other non-ServerPlayer entities fall through every block
		// without effect.
		if (entity == null)
			return;
		// Fill the open menu's slots 0-5 with fixed items
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			// A new ItemStack is created for every slot instead of sharing one, and m_41764_ pins
			// its count at 1 before it is placed under key 0.
			ItemStack _setstack = new ItemStack(FendelorModItems.MONEDA_DE_100.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(0)).m_5852_(_setstack);
			// m_38946_ follows each placement, so a full call triggers it six times.
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.MONEDA_DE_100.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(1)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		// The third MONEDA_DE_100 goes under key 2; the coin slots end with three separate stacks
		// of one, not one stack of three.
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.MONEDA_DE_100.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(2)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.CHILENITO.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(3)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.CACHITO.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(4)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		// The last block targets key 5, the highest key this method touches.
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.CUCHUFLIS.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(5)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
	}
}
