// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.enchantments;

public enum Enchantment {

	DURABILITY;

}
