/*
 * Exchanges an item for goat milk. When the entity's m_21205_ stack is Items.f_42590_, one such
 * item is removed from a Player's inventory and one LECHE_DE_CABRA is handed over through
 * ItemHandlerHelper.giveItemToPlayer.
 */
package fendelor.procedures;

import fendelor.init.FendelorModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class CabraRightClickedOnEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Swap one held glass bottle for goat milk
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_) {
			if (entity instanceof Player _player) {
				// The removal predicate matches by item alone, so it is not tied to the specific
				// stack checked above.
				_player.m_150109_().m_36022_(p -> p.m_41720_() == Items.f_42590_, 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FendelorModItems.LECHE_DE_CABRA.get());
				_setstack.m_41764_(1);
				// The Forge helper drops the stack near the player when the inventory cannot hold
				// it.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
