// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import server.ConsoleServer;

// A player as the console server shows it: what it receives is printed as [NAME] line
public class Player implements CommandSender {

	private final String name;
	public final Set<String> permissions = new HashSet<String>();
	// Block position in the world
	public int x, z;
	// The inventory open, or null
	public Inventory open;

	public Player(String name) { this.name = name; }

	public String getName() { return name; }

	public String getDisplayName() { return name; }

	// The same for a name at every join, as on an offline-mode server
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

	public boolean hasPermission(String node) { return permissions.contains(node); }

	public World getWorld() { return Bukkit.world; }

	public void sendMessage(String message) { ConsoleServer.out.println("[" + name + "] " + message); }

	// Shows the title, then each filled slot
	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opens \"" + inventory.getName() + "\"");
		for (int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if (item == null) continue;
			ItemMeta meta = item.getItemMeta();
			sendMessage("  slot " + i + ": " + item.getType() + ":" + item.getDurability() + " \"" + meta.getDisplayName() + "\" "
					+ meta.getLore() + (meta.hasEnchants() ? " enchanted" : ""));
		}
	}

	public void closeInventory() { open = null; }

}
