// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

// A plugin.yml: name, main class, version and commands
public class PluginDescriptionFile {

	private final Map<String, Object> yml;
	private final Map<String, Command> commands = new LinkedHashMap<String, Command>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream in) {
		yml = new Yaml().load(in);
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of());
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet())
			commands.put(command.getKey(), new Command(command.getKey(), command.getValue()));
	}

	public String getName() { return (String) yml.get("name"); }

	public String getMain() { return (String) yml.get("main"); }

	public String getVersion() { return String.valueOf(yml.get("version")); }

	public Map<String, Command> getCommands() { return commands; }

}
