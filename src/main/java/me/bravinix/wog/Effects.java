/*
 * Gives every player a chest named "Effects" when they join or respawn; right-clicking it opens
 * one shared 27-slot menu built in onEnable. Clicking an item in that menu stores a MyEffect on
 * the player's EffPlayer entry. Each PlayerMoveEvent then looks the entry up by name and,
 * depending on that effect, plays particles or briefly drops items at the player's location.
 * Entries are created on enable and on join and removed on quit, and the move, pickup and click
 * handlers look up an entry for the player without checking for null.
 */
package me.bravinix.wog;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Effects extends JavaPlugin implements Listener {
	
	public static Inventory chooseEffect;
    public static Effects plugin;
    /**
     * Menu items and their metas share indices 0 to 12, and the array length sets how many menu
     * slots get filled.
     */
    public static ItemStack[] itemStacks = new ItemStack[13];
    public static ItemMeta[] itemMetas = new ItemMeta[13];
	
	Logger logger = getServer().getLogger();
	/**
	 * One chest stack and its meta belong to the plugin instance and are reused by the join and
	 * respawn handlers, which rename the stack before each handout.
	 */
	ItemStack chest = new ItemStack(Material.CHEST);
	ItemMeta meta = chest.getItemMeta();
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		logger.info("Plugin <<Effects>> enabled!");
		// Players already online (after a reload) had no join to create their entry.
		for(Player p : getServer().getOnlinePlayers()) {
			EffPlayer.createEffPlayer(p.getName());
		}
		// The 27 slots make three rows; the menu has a null holder, and onInventoryClick
		// recognises it by comparing with this shared instance.
		chooseEffect = Bukkit.createInventory(null, 27, "Choose one of this effects!");
		
		itemStacks[12] = new ItemStack(Material.BARRIER, 1);
		itemStacks[1] = new ItemStack(Material.DIAMOND, 1);
		itemStacks[2] = new ItemStack(Material.REDSTONE_TORCH_ON, 1);
		itemStacks[3] = new ItemStack(Material.FENCE, 1);
		itemStacks[4] = new ItemStack(Material.FIREWORK_CHARGE, 1);
		itemStacks[5] = new ItemStack(Material.BLAZE_POWDER, 1);
		itemStacks[6] = new ItemStack(Material.WATER_BUCKET, 1);
		itemStacks[7] = new ItemStack(Material.EMERALD);
		itemStacks[8] = new ItemStack(Material.CLAY);
		itemStacks[9] = new ItemStack(Material.LAVA_BUCKET);
		itemStacks[10] = new ItemStack(Material.GLASS_BOTTLE);
		itemStacks[11] = new ItemStack(Material.SLIME_BALL);
		itemStacks[0] = new ItemStack(Material.ENDER_PEARL);
		
		// This loop needs all 13 stacks assigned above, because it reads the meta of each index in
		// turn.
		for(short i = 0; i < itemStacks.length; i++) {
			itemMetas[i] = itemStacks[i].getItemMeta();
		}
		
		itemMetas[12].setDisplayName("Stop effects");
		itemMetas[1].setDisplayName("Precious stones");
		itemMetas[2].setDisplayName("Horrible smog");
		itemMetas[3].setDisplayName("Just fences");
		itemMetas[4].setDisplayName("Firework sparks");
		itemMetas[5].setDisplayName("Little flames");
		itemMetas[6].setDisplayName("Splash");
		itemMetas[7].setDisplayName("Happy villager");
		itemMetas[8].setDisplayName("Cloud");
		itemMetas[9].setDisplayName("Lava pop");
		itemMetas[10].setDisplayName("Magic effect");
		itemMetas[11].setDisplayName("Slime effect");
		itemMetas[0].setDisplayName("Ender effect");
		
		short s = 0;
		for(short i = 0; i < itemStacks.length; i++) {
			itemStacks[i].setItemMeta(itemMetas[i]);
		}
		// Items go into every second slot of the menu
		for(short i = 1; i < 27; i+=2) {
			chooseEffect.setItem(i, itemStacks[s]);
			s++;
		}
	}
	
	public void onDisable() {
		logger.info("Plugin <<Effects>> disabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		// Returning false for every command tells the server that no command was handled.
		return false;
	}
	
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Registers the player, then replaces their whole inventory with the single named chest
		// that opens the menu.
		EffPlayer.createEffPlayer(p.getName());
		p.getInventory().clear();
		meta.setDisplayName("Effects");
		chest.setItemMeta(meta);
		p.getInventory().addItem(chest);
	}
	
	@EventHandler (priority = EventPriority.LOW)
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// This runs on every movement update, so whichever branch the stored effect selects
		// repeats on each move.
		EffPlayer ep = EffPlayer.getEffPlayerByName(p.getName());
		switch(ep.getEffect()) {
		
		case _0:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.ENDER_SIGNAL, 100);
			break;
		case _76:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.SMOKE, 100);
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation().add(0, 0, 0.5), Effect.SMALL_SMOKE, 100);
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation().add(0.5, 0, 0), Effect.SMALL_SMOKE, 100);
			break;
		case _82:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.CLOUD, 100);
			break;
		case _85:
			// Four fence items are dropped at the player's feet and removed 10 ticks later by a
			// scheduled task; the arrays are final so the anonymous Runnable can capture them.
			final ItemStack[] fences = new ItemStack[4];
			fences[0] = new ItemStack(Material.FENCE);
			fences[1] = new ItemStack(Material.ACACIA_FENCE);
			fences[2] = new ItemStack(Material.BIRCH_FENCE);
			fences[3] = new ItemStack(Material.SPRUCE_FENCE);
			final Item[] fenceDrops = new Item[4];
			for(short c = 0; c < fences.length; c++) {
				fenceDrops[c] = p.getWorld().dropItem(p.getLocation(), fences[c]);		
			}
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				
				@Override
				public void run() {
					for(short c = 0; c < fenceDrops.length; c++) {
						fenceDrops[c].remove();
					}
				}
			}, 10);
			break;
		// _166 shows nothing.
		case _166:
			break;
		case _264:
			// Uses the same drop-then-remove-after-10-ticks pattern as the fence case, with four
			// other item types.
			final ItemStack[] stones = new ItemStack[4];
			stones[0] = new ItemStack(Material.EMERALD);
			stones[1] = new ItemStack(Material.GOLD_INGOT);
			stones[2] = new ItemStack(Material.DIAMOND);
			stones[3] = new ItemStack(Material.IRON_INGOT);
			final Item[] stoneDrops = new Item[4];
			for(short c = 0; c < stoneDrops.length; c++) {
				stoneDrops[c] = p.getWorld().dropItem(p.getLocation(), stones[c]);		
			}
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				
				@Override
				public void run() {
					for(short c = 0; c < stoneDrops.length; c++) {
						stoneDrops[c].remove();
					}
				}
			}, 10);
			break;
		case _326:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.SPLASH, 100);
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation().add(0, 0, 0.5), Effect.SPLASH, 100);
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation().add(0.5, 0, 0), Effect.SPLASH, 100);
			break;
		case _327:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.LAVA_POP, 100);
			break;
		case _341:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.SLIME, 100);
			break;
		case _368:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.ENDER_SIGNAL, 100);
			break;
		case _374:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.MAGIC_CRIT, 100);
			break;
		case _377:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.MOBSPAWNER_FLAMES, 100);
			break;
		case _388:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.HAPPY_VILLAGER, 100);
			break;
		case _402:
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), Effect.FIREWORKS_SPARK, 100);
			break;
		default:
			break;
		}
	}
	
	@EventHandler (priority = EventPriority.LOW)
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		p.getInventory().clear();
		meta.setDisplayName("Effects");
		chest.setItemMeta(meta);
		p.getInventory().addItem(chest);
	}
	
	@EventHandler (priority = EventPriority.LOW)
	public void onPlayerPickupItem(PlayerPickupItemEvent e) {
		EffPlayer ep = EffPlayer.getEffPlayerByName(e.getPlayer().getName());
		// The cancel depends on the effect of the player picking up, so a player with either
		// item-dropping effect can't collect any items, while players with other effects still
		// can.
		if(ep.getEffect() == MyEffect._264 || ep.getEffect() == MyEffect._85) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler (priority = EventPriority.LOW)
	public void onPlayerDropItem(PlayerDropItemEvent e) {
		// Keeps the menu chest in the inventory by matching its display name, so any item renamed
		// "Effects" cannot be dropped either.
		if("Effects".equals(e.getItemDrop().getItemStack().getItemMeta().getDisplayName())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler (priority = EventPriority.LOW)
	public void onInventoryClick(InventoryClickEvent e) {
		// Only clicks inside the shared effect menu choose an effect; cancelling every click while it
		// is open keeps each item where it is.
		if(e.getInventory().equals(chooseEffect)) {
			if(chooseEffect.equals(e.getClickedInventory())) {
				Material m = e.getCurrentItem().getType();
				EffPlayer ep = EffPlayer.getEffPlayerByName(e.getWhoClicked().getName());
				// Effect constants are named after the clicked item's material id
				ep.setEffect(MyEffect.valueOf("_" + m.getId()));
				e.getWhoClicked().closeInventory();
			}
			e.setCancelled(true);
		}
	}
	
	@EventHandler (priority = EventPriority.LOW)
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Either kind of right-click with the named chest in hand opens the menu; cancelling the
		// event stops the chest from being placed or used on the clicked block.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
    		// Each nested check guards the call made by the next one.
    		if(p.getItemInHand() != null) {
    			if(p.getItemInHand().getItemMeta() != null) {
    				if(p.getItemInHand().getItemMeta().getDisplayName() != null) {
    					if(p.getItemInHand().getItemMeta().getDisplayName().equals("Effects")) {
    						e.setCancelled(true);
    	    				p.openInventory(chooseEffect);
    					}
    				}
    			}
    		}
    	}
	}
	
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onPlayerQuit(PlayerQuitEvent e) {
		EffPlayer ep = EffPlayer.getEffPlayerByName(e.getPlayer().getName());
		// Removing the entry on quit keeps the static list from growing; rejoining creates a fresh
		// entry starting at _166.
		EffPlayer.removePlayer(ep);
	}
	
}
