/*
 * Loads each player's settings through API on join and saves them on quit. Clicks in any of the
 * four main menus flip the plot chat and global chat switches. Chat is routed either only to the
 * players in the sender's plot or to global chat.
 */
package events;

import com.API;
import com.worldcretornica.plotme.PlotManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import util.Color;

public class PlotMeChatEvents implements Listener {
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		
		API.setupPlayer(player);
		
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		
		Player player = event.getPlayer();
		
		API.savePlayer(player);
		
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		
		Inventory inv = event.getInventory();
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		
		// The four menu variants are matched by title only.
		if (inv.getName().equalsIgnoreCase(API.menu0.getName()) || inv.getName().equalsIgnoreCase(API.menu1.getName())
		|| inv.getName().equalsIgnoreCase(API.menu2.getName()) || inv.getName().equalsIgnoreCase(API.menu3.getName())) {
			
			event.setCancelled(true);
			
			if (clicked == null || clicked.getType() == Material.AIR) return;
			
			// Items other than wool or a beacon only reopen the menu.
			if (clicked.getType() != Material.WOOL && clicked.getType() != Material.BEACON) {
				
				API.openInventory(player);
				return;
				
			}
			
			// Data 14 wool labelled disable is the off switch, so clicking it turns plot chat on,
			// while data 5 labelled enable turns it off. The global pair below works the same way.
			if (clicked.getType() == Material.WOOL && clicked.getDurability() == 14 && clicked.getItemMeta().getDisplayName().equalsIgnoreCase("§6Plot chat: §cdisable")) {
				
				API.setPlayerLocalChat(player, true);
				
				player.sendMessage(API.tag + "Plot chat ativated!");
				
			} else if (clicked.getType() == Material.WOOL && clicked.getDurability() == 5 && clicked.getItemMeta().getDisplayName().equalsIgnoreCase("§6Plot chat: §aenable")) {
				
				API.setPlayerLocalChat(player, false);
				
				player.sendMessage(API.tag + "Plot chat deactivated!");
				
			} else if (clicked.getType() == Material.WOOL && clicked.getDurability() == 14 && clicked.getItemMeta().getDisplayName().equalsIgnoreCase("§6Global chat: §cdisable")) {
				
				API.setPlayerGlobalChat(player, true);

				player.sendMessage(API.tag + "Showing global messages!");
				
			} else if (clicked.getType() == Material.WOOL && clicked.getDurability() == 5 && clicked.getItemMeta().getDisplayName().equalsIgnoreCase("§6Global chat: §aenable")) {
				
				API.setPlayerGlobalChat(player, false);

				player.sendMessage(API.tag + "Global messages hiden!");
				
			} else if (clicked.getType() == Material.BEACON) {
				
				player.sendMessage(" ");
				player.sendMessage(API.tag + "My bukkit page: http://plugin-page.example/");
				player.sendMessage(" ");
				
			}
			
			API.openInventory(player);
			
		}
		
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		
		Player player = event.getPlayer();
		
		// With key '#', "#hello" counts as toggled and is sent as "hello".
		boolean toggled = event.getMessage().startsWith(API.key + "");
		
		if (toggled) event.setMessage(event.getMessage().replaceFirst(API.key + "", ""));
		
		// This acts as an exclusive or. Plot chat is used when local chat is on and there is no
		// prefix, or when local chat is off and the prefix is given.
		if (API.getPlayerLocalChat(player) && !toggled || !API.getPlayerLocalChat(player) && toggled) {
			
			event.setCancelled(true);
			
			if (PlotManager.getPlotById(player) == null) {
				
				player.sendMessage(API.tag + API.convertColorToBukkitColor(API.getChatColor(player)) + "You aren't inside a plot.");
				return;
				
			}
			
			String id = PlotManager.getPlotId(player);
			
			// A count of one means the sender is alone in the plot.
			if (PlotManager.getPlayersInPlot(player.getWorld(), id).size() == 1) {
				
				player.sendMessage(API.tag + API.convertColorToBukkitColor(API.getChatColor(player)) + "Nobody in the plot to talk.");
				return;
				
			}
			
			// Each plot member, the sender included, gets the event format filled with the
			// sender's name and the message, tinted with that member's own chosen color.
			event.getRecipients().clear();
			
			for (Player p : PlotManager.getPlayersInPlot(player.getWorld(), id))
				for (Color.ChatColor color : Color.ChatColor.values())
					if (API.getChatColor(p) == color) p.sendMessage(String.format(event.getFormat(), event.getPlayer().getDisplayName(), API.convertColorToBukkitColor(color) + event.getMessage()));
			
		} else {
			
			// A sender who hides global chat may not send to it either.
			if (!API.getPlayerGlobalChat(player)) {
				
				event.setCancelled(true);
				
				player.sendMessage(API.tag + API.convertColorToBukkitColor(API.getChatColor(player)) + "You need to enable see chat to send messages in global chat.");
				
				return;
			}
			
			// Players hiding global chat are dropped unless their name is in the message. No one
			// is dropped when the sender has plotmechat.admin.
			for (Player p : Bukkit.getOnlinePlayers()) if (!player.hasPermission("plotmechat.admin")
					&& !API.getPlayerGlobalChat(p) && !event.getMessage().contains(p.getName()))
				event.getRecipients().remove(p);
			
		}
		
	}
	
}
