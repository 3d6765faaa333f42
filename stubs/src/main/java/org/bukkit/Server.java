// Stand-in for the Bukkit API.
package org.bukkit;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public List<Runnable> tasks = new ArrayList<>();
	private List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, whereas Bukkit's getPluginManager returns a separate
	 * PluginManager object.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				// Handlers run in the order getMethods gives, with no priority, and a handler's
				// exception reaches the caller, whereas Bukkit sorts handlers by priority and logs
				// their exceptions.
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(l, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		Server server = new Server();
		plugin.server = server;
		plugin.configFile = new File(System.getProperty("plugins", "plugins"), description.get("name") + "/config.yml");
		if (plugin.configFile.exists()) {
			plugin.getConfig().values.putAll(new Yaml().<Map<String, Object>>load(new FileReader(plugin.configFile)));
		}
		plugin.onEnable();
		Player player = () -> true;
		for (String ticks : args) {
			for (int i = 0; i < Integer.parseInt(ticks); i++) {
				for (Runnable task : server.tasks) {
					task.run();
				}
			}
			Arrow arrow = new Arrow();
			arrow.setKnockbackStrength(2);
			server.callEvent(new EntityShootBowEvent(player, arrow));
			EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(arrow, 9);
			server.callEvent(hit);
			System.out.println("knockback " + arrow.getKnockbackStrength() + ", damage " + hit.getDamage());
		}
	}
}
