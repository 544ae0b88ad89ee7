// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

}
