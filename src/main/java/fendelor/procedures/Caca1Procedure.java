/*
 * Trades one MIL_PESOS for one MOTE_CON_HUESILLO. When m_36063_ reports a MIL_PESOS stack in the
 * inventory, one is removed by predicate and the new item is given through
 * ItemHandlerHelper.giveItemToPlayer.
 */
package fendelor.procedures;

import fendelor.init.FendelorModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Caca1Procedure {
	public static void execute(Entity entity) {
		// Entities that are not a Player pass this check but fail the instanceof below, so nothing
		// happens for them.
		if (entity == null)
			return;
		// Buy one item for a thousand-peso note
		if ((entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(FendelorModItems.MIL_PESOS.get())))) {
			if (entity instanceof Player _player) {
				// The predicate compares the item only, so any MIL_PESOS stack in the inventory
				// can supply the payment.
				_player.m_150109_().m_36022_(p -> p.m_41720_() == FendelorModItems.MIL_PESOS.get(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FendelorModItems.MOTE_CON_HUESILLO.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
