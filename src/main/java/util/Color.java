/*
 * The fourteen chat colors a player can choose for plot chat.
 */
package util;

public class Color {
	
	public enum ChatColor {
		
		WHITE, ORANGE, LIGHT_BLUE, YELLOW, LIME, LIGHT_PURPLE, GRAY, LIGHT_GRAY, DARK_AQUA, PURPLE, BLUE, GREEN, RED, BLACK;
		
	}
	
}
