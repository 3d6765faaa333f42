// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		// Delay and period are ignored, so the task runs once per simulated tick, whereas Bukkit
		// honours both.
		plugin.getServer().tasks.add(this);
	}
}
