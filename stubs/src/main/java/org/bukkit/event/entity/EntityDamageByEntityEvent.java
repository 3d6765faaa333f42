// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {

	private Object damager;
	private double damage;

	/**
	 * Unlike Bukkit's constructor, it takes no damaged entity or damage cause.
	 */
	public EntityDamageByEntityEvent(Object damager, double damage) {
		this.damager = damager;
		this.damage = damage;
	}

	public Object getDamager() {
		return damager;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}
}
