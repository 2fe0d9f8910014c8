// Stand-in for Bukkit's Action: the clicks the plugin names.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
