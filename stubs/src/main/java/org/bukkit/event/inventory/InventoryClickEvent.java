// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Extends PlayerEvent, where Bukkit's is an InventoryEvent whose clicker is a HumanEntity.
 */
public class InventoryClickEvent extends PlayerEvent {

	private final Inventory inventory;
	private final Inventory clicked;
	private final ItemStack item;

	public InventoryClickEvent(Player player, Inventory inventory, Inventory clicked, ItemStack item) {
		super(player);
		this.inventory = inventory;
		this.clicked = clicked;
		this.item = item;
	}

	public Player getWhoClicked() {
		return getPlayer();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public ItemStack getCurrentItem() {
		return item;
	}
}
