// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit;

public enum Material {

	AIR, BEACON, PAPER, STAINED_CLAY, WOOL;

}
