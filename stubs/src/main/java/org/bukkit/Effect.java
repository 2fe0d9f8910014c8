// Stand-in for Bukkit 1.12's Effect: the effects the plugin plays.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, SMOKE, SMALL_SMOKE, CLOUD, SPLASH, LAVA_POP, SLIME, MAGIC_CRIT, MOBSPAWNER_FLAMES, HAPPY_VILLAGER,
	FIREWORKS_SPARK
}
