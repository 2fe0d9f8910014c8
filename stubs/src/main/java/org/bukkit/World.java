// Stand-in for Bukkit's World: prints effects and drops.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {

	public final List<Item> items = new ArrayList<>();

	/**
	 * Prints only and ignores data; Bukkit shows the effect.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(effect + " at " + location);
	}

	public Item dropItem(Location location, ItemStack stack) {
		Item item = new Item(this, stack);
		items.add(item);
		System.out.println("dropped " + stack + " at " + location);
		return item;
	}
}
