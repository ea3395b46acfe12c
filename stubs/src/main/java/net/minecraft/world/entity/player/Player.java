// Stand-in for Minecraft's Player: its inventory, its inventory menu and the menu it has open.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;

	protected Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemStack m_21205_() {
		return inventory.getSelected();
	}

	/**
	 * Drops empty stacks too, at the feet; Minecraft skips them, dropping below eye height.
	 */
	public void drop(ItemStack stack) {
		f_19853_.addFreshEntity(new ItemEntity(f_19853_, getX(), getY(), getZ(), stack));
	}
}
