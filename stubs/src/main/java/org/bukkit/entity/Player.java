// Stand-in for Bukkit's Player; getLocation() gives a copy, getItemInHand() AIR for an empty hand.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player {

	private final String name;
	private final World world;
	private final Inventory inventory;
	public Location location = new Location(0, 64, 0);
	public int heldSlot;
	public Inventory openInventory;

	public Player(String name, World world) {
		this.name = name;
		this.world = world;
		this.inventory = new Inventory(36, name + "'s inventory");
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return new Location(location.x, location.y, location.z);
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * Returns void; Bukkit's returns an InventoryView.
	 */
	public void openInventory(Inventory menu) {
		openInventory = menu;
		System.out.println(name + " opened " + menu);
	}

	public void closeInventory() {
		System.out.println(name + " closed " + openInventory.getTitle());
		openInventory = null;
	}
}
