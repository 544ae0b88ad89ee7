// Stand-in for the Bukkit API of a Minecraft server: only what PlotMe Chat calls
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

// A chat line; unless cancelled, each recipient gets the format filled with the display name and the message
public class AsyncPlayerChatEvent extends PlayerEvent {

	private String message;
	private final Set<Player> recipients;
	private boolean cancelled;

	public AsyncPlayerChatEvent(Player player, String message, Set<Player> recipients) {
		super(player);
		this.message = message;
		this.recipients = recipients;
	}

	public String getMessage() { return message; }

	public void setMessage(String message) { this.message = message; }

	/**
	 * Fixed; Bukkit's starts as this and setFormat can change it.
	 */
	public String getFormat() { return "<%1$s> %2$s"; }

	public Set<Player> getRecipients() { return recipients; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }

}
