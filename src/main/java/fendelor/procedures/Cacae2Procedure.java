/*
 * Puts counted stacks into the Map reached through a ServerPlayer's f_36096_ Supplier: one
 * MONEDA_DE_100 under key 0, three under key 1, one SUPER_8 under key 3 and two under key 4. Each
 * placement repeats the same pattern match, so an entity or menu value that does not match changes
 * nothing. The slot under key 2 and any key past 4 are not touched.
 */
package fendelor.procedures;

import fendelor.init.FendelorModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Cacae2Procedure {
	public static void execute(Entity entity) {
		// A null entity ends the call before any slot is touched.
		if (entity == null)
			return;
		// Fill the open menu's slots 0, 1, 3 and 4 with fixed items
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.MONEDA_DE_100.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(0)).m_5852_(_setstack);
			// m_38946_ runs after each placement, four times in all when every match succeeds.
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.MONEDA_DE_100.get());
			// m_41764_ sets the count after construction, here to 3, so key 1 receives a stack of
			// three rather than the single item the constructor gives.
			_setstack.m_41764_(3);
			((Slot) _slots.get(1)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		// Key 2 is skipped, so whatever the slot under key 2 holds stays as it was.
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.SUPER_8.get());
			_setstack.m_41764_(1);
			((Slot) _slots.get(3)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(FendelorModItems.SUPER_8.get());
			// The count here is 2, so the two SUPER_8 slots end with one and two items
			// respectively.
			_setstack.m_41764_(2);
			((Slot) _slots.get(4)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
	}
}
