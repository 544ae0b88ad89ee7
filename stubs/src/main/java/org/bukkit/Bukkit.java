// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

import server.ConsoleServer;

public class Bukkit {

	// Online players by name, all in the one world
	public static final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public static final World world = new World();

	private static final PluginManager pluginManager = new PluginManager();
	private static final Logger logger = Logger.getLogger("Server");

	static {
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) { ConsoleServer.out.println("[" + record.getLevel() + "] " + record.getMessage()); }
			public void flush() {}
			public void close() {}
		});
	}

	public static PluginManager getPluginManager() { return pluginManager; }

	public static Logger getLogger() { return logger; }

	public static Collection<Player> getOnlinePlayers() { return new ArrayList<Player>(players.values()); }

	/**
	 * Ignores the owner, unlike Bukkit, which keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }

}
