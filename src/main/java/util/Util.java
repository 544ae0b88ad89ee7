/*
 * Builds a menu item from a material, data value, amount, name and up to four lore lines, skipping
 * null lines. It places the item in the given inventory slot and replaces whatever was there.
 */
package util;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Util {
	
	public static void createDisplay(Material mat, int data, int amount, Inventory inv, int slot, String name, String lore, String lore2, String lore3, String lore4) {
		
		ItemStack item = new ItemStack(mat, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		
		ArrayList<String> Lore = new ArrayList<String>();
		if (lore != null) Lore.add(lore);
		if (lore2 != null) Lore.add(lore2);
		if (lore3 != null) Lore.add(lore3);
		if (lore4 != null) Lore.add(lore4);
		
		meta.setLore(Lore);
		
		item.setItemMeta(meta);
		
		inv.setItem(slot, item);
		
	}
	
}
