// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {

	public Map<String, Object> values = new LinkedHashMap<>();
	public Map<String, Object> defaults = new LinkedHashMap<>();
	public boolean copyDefaults;

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	private Object get(String path) {
		return values.getOrDefault(path, defaults.get(path));
	}

	public boolean getBoolean(String path) {
		// A missing path with no default throws here and in getInt, whereas Bukkit returns false
		// or 0.
		return (Boolean) get(path);
	}

	public int getInt(String path) {
		return ((Number) get(path)).intValue();
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}
}
