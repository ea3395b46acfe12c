// Stand-in for Minecraft's Inventory: 36 main slots (0 to 8 the hotbar), 4 armour slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public int selected;

	public Inventory() {
		super(41);
	}

	public ItemStack getSelected() {
		return getItem(selected);
	}

	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
				ItemStack held = getItem(i);
				if (pass == 0 && !held.isEmpty() && held.m_41720_() == stack.m_41720_()) {
					int moved = Math.min(stack.getCount(), 64 - held.getCount());
					held.m_41764_(held.getCount() + moved);
					stack.m_41764_(stack.getCount() - moved);
				} else if (pass == 1 && held.isEmpty()) {
					setItem(i, stack.copy());
					stack.m_41764_(0);
				}
			}
		return stack.isEmpty();
	}

	public boolean m_36063_(ItemStack stack) {
		for (int i = 0; i < getContainerSize(); i++)
			if (!getItem(i).isEmpty() && getItem(i).m_41720_() == stack.m_41720_())
				return true;
		return false;
	}

	/**
	 * A maxCount of 0 removes and counts nothing here, while Minecraft counts matches without
	 * removing them; it also checks the cursor stack.
	 */
	public int m_36022_(Predicate<ItemStack> match, int maxCount, Container craftSlots) {
		int removed = 0;
		for (Container container : List.of(this, craftSlots))
			for (int i = 0; i < container.getContainerSize() && removed < maxCount; i++) {
				ItemStack stack = container.getItem(i);
				if (stack.isEmpty() || !match.test(stack))
					continue;
				int taken = Math.min(maxCount - removed, stack.getCount());
				stack.m_41764_(stack.getCount() - taken);
				removed += taken;
			}
		return removed;
	}
}
