// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit;

// Each colour's text is its Minecraft formatting code
public enum ChatColor {

	/**
	 * Lacks Bukkit's DARK_BLUE, DARK_RED and format codes.
	 */
	BLACK('0'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'),
	GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00A7" + code; }

}
