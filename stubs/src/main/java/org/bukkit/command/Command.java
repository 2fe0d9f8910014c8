// Stand-in for Bukkit's Command: the plugin only names it.
package org.bukkit.command;

public abstract class Command {
}
