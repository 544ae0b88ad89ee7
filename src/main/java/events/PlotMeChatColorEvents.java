/*
 * Handles clicks in the color menu, which is recognised by its title. Every click there is
 * cancelled so that no item can be taken out. A click on an item that converts to a chat color
 * stores that color for the player, confirms it in chat and reopens the menu.
 */
package events;

import com.API;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import util.Color;

public class PlotMeChatColorEvents implements Listener {
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		
		Inventory inv = event.getInventory();
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		
		if (!inv.getName().equalsIgnoreCase("§6✯ §2Choose a color:")) return;
		
		event.setCancelled(true);
		
		// The click is already cancelled, so empty slots simply end here.
		if (clicked == null) return;
		
		if (!player.hasPermission("plotmechat.plotcolors")) {
			
			player.sendMessage(API.tag + "§cYou don't have permission to change your plot chat color.");
			return;
			
		}
		
		if (API.convertWoolToColor(clicked) == null) return;
		
		Color.ChatColor color = API.convertWoolToColor(clicked);
		
		API.setChatColor(player, color);
		
		// The enum name is shown in lower case with underscores as spaces, so LIGHT_BLUE reads
		// "light blue".
		player.sendMessage(API.tag + "Your plot chat color changed to " + API.convertColorToBukkitColor(color) + color.toString().toLowerCase().replace("_", " ") + "§e.");
		
		player.closeInventory();
		
		API.openInventoryColor(player);
		
	}
	
}
