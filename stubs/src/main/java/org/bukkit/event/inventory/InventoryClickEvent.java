// Stand-in for Bukkit's InventoryClickEvent: a player clicks a slot of an inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends PlayerEvent {

	private final Inventory inventory;
	private final ItemStack item;

	public InventoryClickEvent(Player player, Inventory inventory, ItemStack item) {
		super(player);
		this.inventory = inventory;
		this.item = item;
	}

	public Player getWhoClicked() {
		return getPlayer();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return item;
	}
}
