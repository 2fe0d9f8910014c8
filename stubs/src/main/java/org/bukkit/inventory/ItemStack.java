// Stand-in for Bukkit's ItemStack: a material, an amount and a display name; AIR has no meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private String displayName;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		if(type == Material.AIR) {
			return null;
		}
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	/**
	 * Keeps only the display name and returns nothing; Bukkit's returns a boolean.
	 */
	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}

	@Override
	public String toString() {
		return type + (amount > 1 ? " x" + amount : "") + (displayName == null ? "" : " \"" + displayName + "\"");
	}
}
