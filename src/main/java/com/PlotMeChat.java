/*
 * Bukkit plugin entry point. On enable it writes the default config, registers both listeners and
 * both command executors, and loads the toggle settings into static fields of API. It then builds
 * the menus, prepares each online player and starts metrics. On disable it saves each online
 * player.
 */
package com;

import commands.PlotMeChatColorCommand;
import commands.PlotMeChatCommand;

import events.PlotMeChatColorEvents;
import events.PlotMeChatEvents;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.Metrics;

public class PlotMeChat extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		this.saveDefaultConfig();
		this.saveConfig();
		
		Bukkit.getPluginManager().registerEvents(new PlotMeChatEvents(), this);
		Bukkit.getPluginManager().registerEvents(new PlotMeChatColorEvents(), this);
		
		getCommand("PlotMeChat").setExecutor(new PlotMeChatCommand(this));
		getCommand("PlotMeChatColor").setExecutor(new PlotMeChatColorCommand(this));
		
		try {
			
			getConfig().getBoolean("Using 1_8 version");
			getConfig().getString("Toggle chat char");
			
		} catch (NullPointerException e) {
			
			getConfig().set("Using 1_8 version", false);
			getConfig().set("Toggle chat char", '#');
			
			saveConfig();
			
		}
		
		// API holds these as static fields, and the chat listener uses key as the prefix that
		// flips a single message between plot and global chat.
		API.version = getConfig().getBoolean("Using 1_8 version");
		API.key = getConfig().getString("Toggle chat char").charAt(0);
		
		API.setupInventory();
		
		// Players already online, such as after a reload, get no join event, so they are set up
		// here.
		for (Player p : Bukkit.getOnlinePlayers()) API.setupPlayer(p);
		
		try {
			
			Bukkit.getLogger().severe("[PlotMe Chat] Trying initialise metrics...");
			Metrics metrics = new Metrics(this);
			metrics.start();
			Bukkit.getLogger().severe("[PlotMe Chat] Metrics sucessfull initialise!");
			
		} catch (IOException e) {

			Bukkit.getLogger().warning("[PlotMe Chat] Error initialise metrics.");
			
		}
		
	}
	
	public void onDisable() { for (Player p : Bukkit.getOnlinePlayers()) API.savePlayer(p); }
	
}
