// Stand-in for Bukkit's EventPriority: the priorities the plugin names.
package org.bukkit.event;

public enum EventPriority {
	LOW, HIGHEST
}
