// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

public class EntityShootBowEvent {

	private Object entity;
	private Object projectile;

	/**
	 * Unlike Bukkit's constructor, it takes no bow or force.
	 */
	public EntityShootBowEvent(Object entity, Object projectile) {
		this.entity = entity;
		this.projectile = projectile;
	}

	public Object getEntity() {
		return entity;
	}

	public Object getProjectile() {
		return projectile;
	}
}
