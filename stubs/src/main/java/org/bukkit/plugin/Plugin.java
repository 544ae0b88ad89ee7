// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {

	File getDataFolder();

	PluginDescriptionFile getDescription();

}
