// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.command;

import java.util.List;
import java.util.Map;

// A command of a plugin.yml
public class Command {

	private final String name;
	private final Map<String, Object> yml;
	private CommandExecutor executor;

	public Command(String name, Map<String, Object> yml) {
		this.name = name;
		this.yml = yml;
	}

	public String getName() { return name; }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	// Whether the label is the name or an alias, in any case
	public boolean matches(String label) {
		if (name.equalsIgnoreCase(label)) return true;
		for (Object alias : (List<?>) yml.getOrDefault("aliases", List.of())) if (alias.toString().equalsIgnoreCase(label)) return true;
		return false;
	}

	// Runs the executor; when it refuses, the sender gets the usage
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args)) return true;
		Object usage = yml.get("usage");
		if (usage != null) sender.sendMessage(usage.toString().replace("<command>", label));
		return false;
	}

}
