// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public Server server;
	public File configFile;
	private FileConfiguration config = new FileConfiguration();

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		// Gives a logger named after the class, whereas Bukkit returns a PluginLogger that
		// prefixes messages with the plugin's name.
		return Logger.getLogger(getClass().getName());
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		if (config.copyDefaults) {
			config.defaults.forEach(config.values::putIfAbsent);
		}
		configFile.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(configFile)) {
			new Yaml().dump(config.values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
