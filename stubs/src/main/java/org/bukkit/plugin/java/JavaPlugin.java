// Stand-in for Bukkit's JavaPlugin: its server is set before the plugin's own fields are.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {

	private final Server server = Bukkit.getServer();

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
