// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Arrow {

	private int knockbackStrength;

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	/**
	 * Accepts negative values, unlike CraftBukkit, which rejects them.
	 */
	public void setKnockbackStrength(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}
}
