// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.StringJoiner;

public class Inventory {

	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/**
	 * Takes the first empty slot only, without stacking, and returns nothing; Bukkit's merges
	 * stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		int slot = Arrays.asList(slots).indexOf(null);
		if(slot >= 0) {
			slots[slot] = item;
		}
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	@Override
	public String toString() {
		StringJoiner items = new StringJoiner(", ", title + ": ", "");
		for(int i = 0; i < slots.length; i++) {
			if(slots[i] != null) {
				items.add(i + " " + slots[i]);
			}
		}
		return items.toString();
	}
}
