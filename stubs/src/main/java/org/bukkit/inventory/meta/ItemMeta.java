// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String name) { displayName = name; }

	public List<String> getLore() { return lore; }

	public void setLore(List<String> lore) { this.lore = lore; }

	/**
	 * Keeps any level and ignores the flag, unlike Bukkit, which refuses levels above the maximum
	 * unless the flag is set.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }

	public boolean hasEnchants() { return !enchants.isEmpty(); }

}
