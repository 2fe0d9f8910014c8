// Stand-in for Bukkit's BukkitScheduler: runs tasks after their delay in ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long tick;

	/**
	 * Gives no task id; a Runnable scheduled twice runs once.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
	}

	public void runTicks(long ticks) {
		for(long end = tick + ticks; tick < end;) {
			tick++;
			for(Runnable task : new ArrayList<>(tasks.keySet())) {
				if(tasks.get(task) <= tick) {
					tasks.remove(task);
					task.run();
				}
			}
		}
	}
}
