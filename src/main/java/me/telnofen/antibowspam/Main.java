/*
 * Scales down the arrows a player fires while still within a per-player cooldown set by each of
 * their bow shots. A shot resets the shooter's cooldown to the configured time, and a repeating
 * task lowers it by one each tick. Knockback is scaled when the arrow is fired; damage is scaled
 * on hit, using the cooldown stored for that arrow.
 */
package me.telnofen.antibowspam;

import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	
	private double time;
	private boolean enabled;
	private boolean aKnockback;
	private boolean aDamage;
	
	private HashMap<Player, Double> cooldownList = new HashMap<Player, Double>();
	/**
	 * Weak keys let entries for arrows no longer referenced elsewhere be dropped without any hit.
	 */
	private WeakHashMap<Arrow, Double> arrowList = new WeakHashMap<Arrow, Double>();
	
	public void onEnable() {
		loadConfig();
		this.getServer().getPluginManager().registerEvents(this, this);
		
		// Runs every tick, so a time of 30 lasts 30 ticks.
		new BukkitRunnable() { // Countdown
			@Override
			public void run() {
				Iterator<Player> i = cooldownList.keySet().iterator();
				while (i.hasNext()) {
					Player p = i.next();
					// Offline players are dropped through the iterator, since the loop is still
					// walking the map.
					if (!p.isOnline()) {
						i.remove();
						continue;
					}
					double t = cooldownList.get(p);
					t -= 1;
					if (t <= 0) {
						i.remove();
					} else {
						cooldownList.put(p, t);
					}
				}
			}
		}.runTaskTimer(this, 0L, 1L);	
	}
	
	@EventHandler
	public void onProjectileHit(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Arrow)) {
			return;
		}
		Double cooldownAtShot = arrowList.get(event.getDamager());
		if (cooldownAtShot != null) {
			// Damage shrinks with the cooldown left at firing: time 30, 20 left, damage 9 gives 9
			// × 10 / 30 = 3.
			double damage = (event.getDamage() * (time - cooldownAtShot)) / time;
			event.setDamage(damage);
			// Only the first hit by an arrow is scaled.
			arrowList.remove(event.getDamager());
		}
		
	}
	
	@EventHandler
	public void onBowShoot(EntityShootBowEvent event) {
		if (!(event.getEntity() instanceof Player) || !enabled || !(event.getProjectile() instanceof Arrow)) {
			return;
		} else {
			if (cooldownList.containsKey(event.getEntity())) {
				Arrow a = (Arrow) event.getProjectile();
				if (aKnockback) {
					// The int cast truncates: knockback 2 with 20 of 30 left gives 0.67, so 0.
					a.setKnockbackStrength((int) ((a.getKnockbackStrength() * (time - cooldownList.get(event.getEntity()))) / time));
				}
				if (aDamage) {
					arrowList.put(a, cooldownList.get(event.getEntity()));
				}
			}	
			// Every player shot, cooling or not, restarts the cooldown at the full time.
			cooldownList.put((Player) event.getEntity(), time);
		}
	}
	
	
	private void loadConfig() {
		getConfig().addDefault("enabled", true);
	    getConfig().addDefault("time", 30);
	    getConfig().addDefault("affectKnockback", true);
	    getConfig().addDefault("affectDamage", true);
	    enabled = getConfig().getBoolean("enabled");
	    time = getConfig().getInt("time");
	    aKnockback = getConfig().getBoolean("affectKnockback");
	    aDamage = getConfig().getBoolean("affectDamage");
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	    
	    this.getLogger().info("AntiBowspam plugin enabled. Settings:");
	    this.getLogger().info("Bowspam prevention " + (enabled ?  "enabled, prevention time: " + time + ", affects: " + 
								(aKnockback ? "knockback": "") + (aKnockback && aDamage ? ", " : "") + 
								(aDamage ? "damage" : "") + (!aKnockback && !aDamage ? "nothing." : "") : "disabled."));
	}
}
