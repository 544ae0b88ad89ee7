// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

// A click on a slot of the inventory a player has open
public class InventoryClickEvent {

	private final Player player;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player player, Inventory inventory, int slot) {
		this.player = player;
		this.inventory = inventory;
		this.slot = slot;
	}

	/**
	 * A Player here; Bukkit's returns a HumanEntity.
	 */
	public Player getWhoClicked() { return player; }

	public Inventory getInventory() { return inventory; }

	public ItemStack getCurrentItem() { return inventory.getItem(slot); }

	// Items never move in the stand-in, so there is nothing to undo
	public void setCancelled(boolean cancel) {}

}
