/*
 * Opens the chat color menu for the player who runs the command. A console sender gets a log line
 * and a false result, which Bukkit treats as failed usage.
 */
package commands;

import com.API;
import com.PlotMeChat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlotMeChatColorCommand implements CommandExecutor {

	/**
	 * The plugin argument is not stored.
	 */
	public PlotMeChatColorCommand(PlotMeChat plugin) {}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String aliase, String[] args) {
		
		if (!cmd.getName().equalsIgnoreCase("plotmechatcolor")) return false;
		
		if (!(sender instanceof Player)) {
			
			Bukkit.getLogger().severe("[PlotMe Chat] This command can only be executed by a player.");
			return false;
			
		}
		
		Player player = (Player) sender;
		
		API.openInventoryColor(player);

		return true;
		
	}
	
}
