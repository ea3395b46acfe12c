// Stand-in for Forge's ItemHandlerHelper: puts the stack into the main inventory and drops what does not fit.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		ItemStack rest = stack.copy();
		if (!player.m_150109_().add(rest))
			player.drop(rest);
	}
}
