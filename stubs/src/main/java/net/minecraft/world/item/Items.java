// Stand-in for Minecraft's Items: the vanilla items in use.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties()); // AIR
	public static final Item f_42590_ = new Item(new Item.Properties()); // GLASS_BOTTLE
}
