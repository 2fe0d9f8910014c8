// Stand-in for a Bukkit 1.12 server: loads plugin.yml's main and turns typed player actions into events.
package org.bukkit;

import java.util.*;
import java.util.logging.*;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final Logger logger = new Logger("Server", null) {
		@Override
		public void log(LogRecord record) {
			System.out.println("[" + record.getLevel() + "] " + record.getMessage());
		}
	};
	private final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	/**
	 * Bukkit's Server is an interface; this one enables just the plugin named by main in
	 * plugin.yml.
	 */
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("main:\\s*(\\S+)", 0);
		plugin = (JavaPlugin) Class.forName(yml.match().group(1)).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			try {
				server.run(line);
			} catch(RuntimeException e) {
				System.out.println("cannot " + line + ": " + e);
			}
		}
		server.shutdown();
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only calls onDisable; Bukkit's shutdown also stops the server.
	 */
	public void shutdown() {
		plugin.onDisable();
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		Player player = players.get(words.length > 1 ? words[1] : "");
		switch(words[0]) {
		case "join":
			player = new Player(words[1], world);
			players.put(words[1], player);
			call(new PlayerJoinEvent(player));
			break;
		case "use":
			player.heldSlot = Integer.parseInt(words[2]);
			call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
			break;
		case "click":
			Inventory top = player.openInventory != null ? player.openInventory : player.getInventory();
			int at = Integer.parseInt(words[2]);
			Inventory clicked = at < 0 ? null : words.length > 3 ? player.getInventory() : top;
			ItemStack item = clicked != null ? clicked.getItem(at) : null;
			call(new InventoryClickEvent(player, top, clicked, item != null || clicked == null ? item : new ItemStack(Material.AIR)));
			break;
		case "move":
			player.location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]));
			call(new PlayerMoveEvent(player));
			break;
		case "wait":
			scheduler.runTicks(Long.parseLong(words[1]));
			break;
		case "pickup":
			for(Item ground : new ArrayList<>(world.items)) {
				if(!call(new PlayerPickupItemEvent(player))) {
					world.items.remove(ground);
					player.getInventory().addItem(ground.getItemStack());
					System.out.println(player.getName() + " picked up " + ground.getItemStack());
				}
			}
			break;
		case "drop":
			int slot = Integer.parseInt(words[2]);
			ItemStack stack = player.getInventory().getItem(slot);
			player.getInventory().setItem(slot, null);
			Item dropped = world.dropItem(player.getLocation(), stack);
			if(call(new PlayerDropItemEvent(player, dropped))) {
				world.items.remove(dropped);
				player.getInventory().setItem(slot, stack);
			}
			break;
		case "respawn":
			call(new PlayerRespawnEvent(player));
			break;
		case "quit":
			call(new PlayerQuitEvent(player));
			players.remove(words[1]);
			break;
		case "inv":
			System.out.println(player.getInventory());
			break;
		default:
			System.out.println("unknown action: " + line);
		}
	}

	private boolean call(Event event) {
		pluginManager.callEvent(event);
		if(event.isCancelled()) {
			System.out.println(event.getClass().getSimpleName() + " cancelled");
		}
		return event.isCancelled();
	}
}
