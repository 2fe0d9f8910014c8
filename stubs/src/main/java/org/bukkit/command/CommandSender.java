// Stand-in for Bukkit's CommandSender: the plugin only names it.
package org.bukkit.command;

public interface CommandSender {
}
