// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

// The server's one world: every online player is in it
public class World {

	public List<Player> getPlayers() { return new ArrayList<Player>(Bukkit.getOnlinePlayers()); }

}
