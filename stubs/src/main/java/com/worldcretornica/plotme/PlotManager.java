// Replacement for PlotMe's PlotManager: the plots of the one world worked out from the players' positions
package com.worldcretornica.plotme;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.entity.Player;

// Plots are 32 blocks square with 7-block roads between, from block 0 on both axes
public class PlotManager {

	private static final int SIZE = 32, ROAD = 7;

	// The plot the player stands in, by its id; null on a road
	public static String getPlotById(Player player) { return getPlotId(player); }

	// "X;Z" of the player's plot, or null on a road
	public static String getPlotId(Player player) {
		if (Math.floorMod(player.x, SIZE + ROAD) >= SIZE || Math.floorMod(player.z, SIZE + ROAD) >= SIZE) return null;
		return Math.floorDiv(player.x, SIZE + ROAD) + ";" + Math.floorDiv(player.z, SIZE + ROAD);
	}

	public static List<Player> getPlayersInPlot(World world, String id) {
		List<Player> players = new ArrayList<Player>();
		for (Player p : world.getPlayers()) if (id.equals(getPlotId(p))) players.add(p);
		return players;
	}

}
