/*
 * Opens the main plot chat menu for the player who runs the command. Console senders are refused
 * with a log line and a false result.
 */
package commands;

import com.API;
import com.PlotMeChat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlotMeChatCommand implements CommandExecutor {
	
	/**
	 * The plugin argument is not stored.
	 */
	public PlotMeChatCommand(PlotMeChat plugin) {}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String aliase, String[] args) {
		
		if (!cmd.getName().equalsIgnoreCase("PlotMeChat")) return false;
		
		if (!(sender instanceof Player)) {
			
			Bukkit.getLogger().severe("[PlotMe Chat] This command can only be executed by a player.");
			return false;
			
		}
		
		Player player = (Player) sender;
		
		API.openInventory(player);
		
		return true;
		
	}
	
}
