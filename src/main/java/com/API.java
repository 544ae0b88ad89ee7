package com;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

import util.Color;
import util.Util;

/**
 * Static holder for the per-player chat state, the four toggle menus and the color helpers. The
 * three maps are keyed by the Player object. No shown code removes entries from them. The static
 * fields are set when the class is first loaded, so Bukkit and the "PlotMe_Chat" plugin must
 * already be available by then.
 */
public class API
{
	//PlotMe Chat Plot chat stuff
	private static HashMap<Player, Boolean> plotChat = new HashMap<Player, Boolean>();
	//PlotMe Chat Global chat stuff
	private static HashMap<Player, Boolean> seeChat = new HashMap<Player, Boolean>();
	//PlotMe Chat player colors
	private static HashMap<Player, Color.ChatColor> chatColor = new HashMap<Player, Color.ChatColor>();
	//If true, player data files are named by UUID
	//instead of by player name
	public static Boolean version = false;
	//Global chat key
	public static char key = '#';
	
	//PlotMe Chat
	private static Plugin main = Bukkit.getPluginManager().getPlugin("PlotMe_Chat");
	
	//Inventories
	public static Inventory menu0 = Bukkit.createInventory(null, 9, ChatColor.BLUE + "PlotMe Chat");
	/**
	 * The four menus are single inventories shared by every player. openInventory picks one of
	 * them from the player's two flags, so menu contents must never be made player-specific.
	 */
	public static Inventory menu1 = Bukkit.createInventory(null, 9, ChatColor.BLUE + "PlotMe Chat");
	public static Inventory menu2 = Bukkit.createInventory(null, 9, ChatColor.BLUE + "PlotMe Chat");
	public static Inventory menu3 = Bukkit.createInventory(null, 9, ChatColor.BLUE + "PlotMe Chat");
	//PlotMe Chat tag
	public static String tag = ChatColor.GREEN + "\u276A" + ChatColor.YELLOW + "PlotMe Chat" + 
	                           ChatColor.GREEN + "\u276B" + ChatColor.YELLOW + " ";
	
	//Set up the PlotMe Chat menu
	public static void setupInventory()
	{
		//Menu id 0: plot chat disabled, global chat enabled
		// Slot 0: PAPER (Tutorial), shows a simple tutorial about how the plugin works
		// Slot 3: WOOL (Plot chat), red since plot chat is disabled
		// Slot 5: WOOL (Global chat), green since global chat is enabled
		// Slot 8: BEACON, shows who created the plugin and the plugin version
		//Plot chat
		Util.createDisplay(Material.WOOL, 14, 1, menu0, 3, ChatColor.GOLD
		+ "Plot chat: " + ChatColor.RED + "disable", "", ChatColor.DARK_PURPLE
		+ "Click to enable plot chat."
		, null, null) ;
		//Global chat
		Util.createDisplay(Material.WOOL, 5, 1, menu0, 5, ChatColor.GOLD
		+ "Global chat: " + ChatColor.GREEN + "enable", "", ChatColor.DARK_PURPLE
		+ "Click to disable global chat."
		, null, null) ;
		//Display
		Util.createDisplay(Material.BEACON, 0, 1, menu0, 8, ChatColor.GREEN + 
		"Plugin created by: " + ChatColor.RED + "SampleCrafter " + ChatColor.GRAY + "(" + 
		ChatColor.RED + "example_dev42" + ChatColor.GRAY + ")", "", ChatColor.GREEN
		+ "Current version: " + ChatColor.GOLD + main.getDescription().getVersion(),
		null, null);
		//Toturial
		menu0.setItem(0, toturial(new ItemStack(Material.PAPER, 1)));
		
		//Menu id 1: plot chat enabled, global chat disabled
		// Slot 0: PAPER (Tutorial), shows a simple tutorial about how the plugin works
		// Slot 3: WOOL (Plot chat), green since plot chat is enabled
		// Slot 5: WOOL (Global chat), red since global chat is disabled
		// Slot 8: BEACON, shows who created the plugin and the plugin version
		//Plot chat
		Util.createDisplay(Material.WOOL, 5, 1, menu1, 3, ChatColor.GOLD
		+ "Plot chat: " + ChatColor.GREEN + "enable", "", ChatColor.DARK_PURPLE
		+ "Click to disable plot chat."
		, null, null) ;
		//Global chat
		Util.createDisplay(Material.WOOL, 14, 1, menu1, 5, ChatColor.GOLD
		+ "Global chat: " + ChatColor.RED + "disable", "", ChatColor.DARK_PURPLE
		+ "Click to enable global chat."
		, null, null) ;
		//Display
		Util.createDisplay(Material.BEACON, 0, 1, menu1, 8, ChatColor.BLUE + 
		"Plugin created by: " + ChatColor.YELLOW + "SampleCrafter " + ChatColor.GRAY + "(" + 
		ChatColor.YELLOW + "example_dev42" + ChatColor.GRAY + ")", "", ChatColor.BLUE
		+ "Current version: " + ChatColor.GOLD + main.getDescription().getVersion(),
		null, null);
		//Toturial
		menu1.setItem(0, toturial(new ItemStack(Material.PAPER, 1)));
		
		//Menu id 2: both chats enabled
		// Slot 0: PAPER (Tutorial), shows a simple tutorial about how the plugin works
		// Slot 3: WOOL (Plot chat), green since plot chat is enabled
		// Slot 5: WOOL (Global chat), green since global chat is enabled
		// Slot 8: BEACON, shows who created the plugin and the plugin version
		//Plot chat
		Util.createDisplay(Material.WOOL, 5, 1, menu2, 3, ChatColor.GOLD
		+ "Plot chat: " + ChatColor.GREEN + "enable", "", ChatColor.DARK_PURPLE
		+ "Click to disable plot chat."
		, null, null) ;
		//Global chat
		Util.createDisplay(Material.WOOL, 5, 1, menu2, 5, ChatColor.GOLD
		+ "Global chat: " + ChatColor.GREEN + "enable", "", ChatColor.DARK_PURPLE
		+ "Click to disable global chat."
		, null, null) ;
		//Display
		Util.createDisplay(Material.BEACON, 0, 1, menu2, 8, ChatColor.BLUE + 
		"Plugin created by: " + ChatColor.YELLOW + "SampleCrafter " + ChatColor.GRAY + "(" + 
		ChatColor.YELLOW + "example_dev42" + ChatColor.GRAY + ")", "", ChatColor.BLUE
		+ "Current version: " + ChatColor.GOLD + main.getDescription().getVersion(),
		null, null);
		//Toturial
		menu2.setItem(0, toturial(new ItemStack(Material.PAPER, 1)));
		
		//Menu id 3: both chats disabled
		// Slot 0: PAPER (Tutorial), shows a simple tutorial about how the plugin works
		// Slot 3: WOOL (Plot chat), red since plot chat is disabled
		// Slot 5: WOOL (Global chat), red since global chat is disabled
		// Slot 8: BEACON, shows who created the plugin and the plugin version
		//Plot chat
		Util.createDisplay(Material.WOOL, 14, 1, menu3, 3, ChatColor.GOLD
		+ "Plot chat: " + ChatColor.RED + "disable", "", ChatColor.DARK_PURPLE
		+ "Click to enable plot chat."
		, null, null) ;
		//Global chat
		Util.createDisplay(Material.WOOL, 14, 1, menu3, 5, ChatColor.GOLD
		+ "Global chat: " + ChatColor.RED + "disable", "", ChatColor.DARK_PURPLE
		+ "Click to enable global chat."
		, null, null) ;
		//Display
		Util.createDisplay(Material.BEACON, 0, 1, menu3, 8, ChatColor.BLUE + 
		"Plugin created by: " + ChatColor.YELLOW + "SampleCrafter " + ChatColor.GRAY + "(" + 
		ChatColor.YELLOW + "example_dev42" + ChatColor.GRAY + ")", "", ChatColor.BLUE
		+ "Current version: " + ChatColor.GOLD + main.getDescription().getVersion(),
		null, null);
		//Toturial
		menu3.setItem(0, toturial(new ItemStack(Material.PAPER, 1)));
	}
	
	//Create the toturial for the PlotMe Chat inventory
	public static ItemStack toturial(ItemStack item)
	{
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GOLD + "\u301C\u301C\u301C\u301C\u301C"
		+ "\u301C\u301C\u301C\u301C\u301C\u301C\u301C\u301C\u301C "
		+ ChatColor.YELLOW + "PlotMe Chat Toturial " + ChatColor.GOLD 
		+ "\u301C\u301C\u301C\u301C\u301C\u301C\u301C\u301C\u301C\u301C"
		+ "\u301C\u301C\u301C\u301C");
		List<String> lore = new ArrayList<String>();
		lore.add("");
		lore.add(ChatColor.YELLOW + "Plot chat: " + ChatColor.AQUA + "Plot chat lets you talk"
		+ " with your friend which is in");
		lore.add(ChatColor.AQUA + "the same plot as you, without other person on the"
		+ " server can ears you.");
		lore.add("");
		lore.add(ChatColor.YELLOW + "See chat: " + ChatColor.AQUA + "This option disable your"
		+ " " + ChatColor.GOLD + "Global " + ChatColor.AQUA + "chat if you don't need");
		lore.add(ChatColor.AQUA + "to see other people message. But if an admin is on and has a permission");
		lore.add(ChatColor.AQUA + "to be allowed to be ear by everyone, you continue receiving their message");
		lore.add(ChatColor.AQUA + "or when your nick has mentioned on chat you recieve the message"
		+ " too.");
		lore.add("");
		lore.add(ChatColor.YELLOW + "Change chat color: " + ChatColor.AQUA + 
		"If you want to change your plot chat color just");
		lore.add(ChatColor.AQUA + "type " + ChatColor.GOLD + "/PlotMeChatColor " + 
		ChatColor.AQUA + "or a alias (" + ChatColor.GOLD + "/pcc" + ChatColor.AQUA 
		+ ").");
		lore.add("");
		lore.add(ChatColor.RED + "If you want to just reply a message sended"
		+ " in global chat but you are in");
		// key is read at the moment the lore is built. Changing API.key after setupInventory
		// leaves the old character in the tutorial text until the menus are rebuilt.
		lore.add(ChatColor.RED + "plot chat just put '" + ChatColor.GOLD + key
		+ ChatColor.RED + "' before the message.");
		lore.add(ChatColor.RED + "This works in reverse, too.");
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	
	//Get player local chat status
	public static Boolean getPlayerLocalChat(Player player)
	{
		// The first read for a player triggers setupPlayer, which fills defaults and then any
		// saved file. After that the map holds a non-null Boolean, so unboxing it in openInventory
		// cannot hit null.
		if(!plotChat.containsKey(player))
		{
			setupPlayer(player);
		}
		return plotChat.get(player);
	}
	
	//Get player global chat status
	public static Boolean getPlayerGlobalChat(Player player)
	{
		if(!seeChat.containsKey(player))
		{
			setupPlayer(player);
		}
		return seeChat.get(player);
	}
	
	//Change player local chat status
	public static void setPlayerLocalChat(Player player, boolean bol)
	{
		// The setters write straight to the map and do not call setupPlayer (see the note on
		// setupPlayer about one-sided entries).
		plotChat.put(player, bol);
	}
	
	//Change player global chat status
	public static void setPlayerGlobalChat(Player player, boolean bol)
	{
		seeChat.put(player, bol);
	}
	
	//Set up the default chat settings of a player and load the saved ones
	public static void setupPlayer(Player player)
	{
		// Setup is skipped only when both maps already hold the player. If just one does, for
		// example after setPlayerLocalChat ran first, every value is reset to the defaults and
		// then to the saved file. A value set that way is lost.
		if(seeChat.containsKey(player)
		&& plotChat.containsKey(player))
		{
			return;
		}
		//Setup global chat
		seeChat.put(player, true);
		//Setup local chat
		plotChat.put(player, false);
		//Setup color
		setChatColor(player, Color.ChatColor.YELLOW);
		
		// Defaults must come first because loadPlayer returns early when no file exists. In that
		// case the player keeps global on, plot off and yellow.
		loadPlayer(player);
	}
	
	//Show the correct inventory to the player
	public static void openInventory(Player player)
	{
		//If the player have both chats activated
		if(getPlayerLocalChat(player) 
		&& getPlayerGlobalChat(player))
		{
			// Closing first makes the chosen menu replace whatever view is open, including another
			// copy of these menus after a toggle.
			player.closeInventory();
			// Both chats on uses menu2, plot only uses menu1, global only uses menu0, and both off
			// uses menu3.
			player.openInventory(API.menu2);
		}
		//If the player have the local activated
		//but the global not
		else if(getPlayerLocalChat(player)
		&& !getPlayerGlobalChat(player))
		{
			player.closeInventory();
			player.openInventory(API.menu1);
		}
		//If the player have the global activated
		//but the local not
		else if(!getPlayerLocalChat(player)
		&& getPlayerGlobalChat(player))
		{
			player.closeInventory();
			player.openInventory(API.menu0);
		}
		//If player hasn't both chats activated
		else if(!getPlayerLocalChat(player)
		&& !getPlayerGlobalChat(player))
		{
			player.closeInventory();
			player.openInventory(API.menu3);
		}
		//If the plugin fail show a message error to the player
		else
		{
			player.sendMessage(tag + ChatColor.RED
			+ "Error occurred when opening the inventory.");
			return;
		}
	}
	
	//Show all available colors to the player
	public static void openInventoryColor(Player player)
	{
		//Color selection inventory
		Inventory inv = Bukkit.createInventory(player, 27, ChatColor.GOLD + "\u272F " + ChatColor.DARK_GREEN + "Choose a color:");
		//Loop through all color options
		for(Color.ChatColor color : Color.ChatColor.values())
		{
			// Tracks whether this color got a slot. When it stays false after all loops, the color
			// is not shown at all.
			boolean run = false;
			//Loop through inventory options
			for(int i = 1; i <= 7; i++)
			{
				// The colors fill the middle seven columns of a 27-slot (3x9) inventory: slots 1-7
				// first, then 19-25. The first and last column of each row stay empty.
				if(!run)
				{
					//If the item is null it add a colored wool to it
					if(inv.getItem(i) == null)
					{
						// convertColorToWool returns null for a color it has no case for. That
						// leaves the slot empty, and the next color takes the same slot.
						inv.setItem(i, API.convertColorToWool(color, player));
						run = true;
						break;
					}
				} 
			}
			//If the first row of the inventory is full
			if(!run)
			{
				//Loop through inventory options
				for(int i = 10; i <= 16; i++)
				{
					//Only the empty center slot of the second row is used, for the display item
					if(inv.getItem(i) == null)
					{
						//If is the center item add the display in it
						if(i == 13)
						{
							// The loop steps over 10, 11 and 12 without using them and places the
							// paper at 13. Once 13 is filled, the second row takes no more items,
							// so the 8th color onward goes to row three. Up to 14 colors fit in
							// total (7 + 7).
							Util.createDisplay(Material.PAPER, 0, 1, inv, 13, ChatColor.GOLD
							+ "Choose a color to your plot chat.", ChatColor.GREEN
							+ "Click to choose a color.", null, null, null);
							break;
						} 
					} 
				}
				//If a wool was already placed go to the next color
				if(run) continue;
				//Loop through inventory options
				for(int i = 19; i <= 25; i++)
				{
					//If the item is null it add a colored wool to it
					if(inv.getItem(i) == null)
					{
						inv.setItem(i, API.convertColorToWool(color, player));
						run = true;
						break;
					}
				}	
			}
		}
		//Close the inventory before doing any stuff
		player.closeInventory();
		//Open the stored inventory to the player
		player.openInventory(inv);
	}
	
	//Load the player data from a yml file
	public static void loadPlayer(Player player)
	{
		//Get file
		File usersFile = new File(main.getDataFolder() + File.separator + 
		"Player data", player.getName() + ".yml");
		//Use the UUID file name format
		//if enabled
		if(API.version)
		{
			// With version true the file is "<data folder>/Player data/<uuid>.yml" instead of
			// "<name>.yml". Files written under one naming scheme are not found under the other.
			usersFile = new File(main.getDataFolder() + File.separator + 
			"Player data", player.getUniqueId() + ".yml");
		}
		//If the file doesn't exist don't check other things
		if(!usersFile.exists()) return;
		//Start accessing config file things
		FileConfiguration user = YamlConfiguration.loadConfiguration(usersFile);
		//Verify the file is correct or not
		if(user.getString("Plot") != null
		&& user.getString("Global") != null
		&& user.getString("Plot") != null)
		{
			//Apply saved data to the player
			setPlayerLocalChat(player, user.getBoolean("Plot"));
			// getBoolean yields a primitive, so the stored flags stay non-null.
			setPlayerGlobalChat(player, user.getBoolean("Global"));
			//Set default color
			setChatColor(player, Color.ChatColor.YELLOW);
			//Verify the stored color is correct or not
			if(convertStringToColor(user.getString("Chat Color")) != null)
			{
				// The saved name is matched against the enum names ignoring case. savePlayer
				// writes "light_blue", which matches LIGHT_BLUE.
				setChatColor(player, convertStringToColor(user.getString("Chat Color")));
			}
		}
	}
	
	// Save the player data to a yml file
	public static void savePlayer(Player player) 
	{
		//Get file
		File usersFile = new File(main.getDataFolder() + File.separator + "Player data", player.getName() + ".yml");
		//Use the UUID file name format
		//if enabled
		if(API.version)
		{		
			// savePlayer must use the same naming rule as loadPlayer, or saved settings are never
			// read back.
			usersFile = new File(main.getDataFolder() + File.separator + "Player data", player.getUniqueId() + ".yml");
		}
		//Start accessing config file things
		FileConfiguration user = YamlConfiguration.loadConfiguration(usersFile);
		//Gets the color of the player
		Color.ChatColor color = getChatColor(player);
		//If the player color is null don't save any data
		if(color == null) return;
		//Add the new plot chat status 
		user.set("Plot", getPlayerLocalChat(player));
		//Add the new global chat status
		user.set("Global", getPlayerGlobalChat(player));
		//Add the new chat color
		user.set("Chat Color", color.toString().toLowerCase());
		//Start saving the file
		try 
		{
			// The existing file is loaded first, so any other keys in it survive the save. On
			// IOException only a log line is written, and the in-memory settings stay as they are.
			user.save(usersFile);
		} catch (IOException e) 
		{
			//Show that the plugin fail when saving data
			Bukkit.getLogger().severe(ChatColor.RED + "[PlotMe Chat] Failed to save " + player.getName() + " data.");
		}
	}
	
	// Gets the color player got
	public static Color.ChatColor getChatColor(Player player) 
	{
	    // A missing entry becomes yellow, so null comes back only if setChatColor was called with
	    // null. In that case savePlayer writes nothing.
	    if (!API.chatColor.containsKey(player)) 
	    {
	        setChatColor(player, Color.ChatColor.YELLOW);
	    }
	    return API.chatColor.get(player);
	}

	// Set the color of the player
	public static void setChatColor(Player player, Color.ChatColor color) 
	{
	    API.chatColor.put(player, color);
	}
	
	//Convert color name colored wool
	//In the player color inventory
	public static ItemStack convertColorToWool(Color.ChatColor color, Player player) 
	{
		// The item is stained clay, not wool. convertWoolToColor accepts only STAINED_CLAY, so
		// both methods must change material together.
		ItemStack wool = new ItemStack(Material.STAINED_CLAY, 1);
	    ItemMeta meta = wool.getItemMeta();
	    // This may create the yellow default entry for a player who has none yet.
	    Color.ChatColor selected = API.getChatColor(player);
	    switch (color) 
	    {
	        case WHITE:
	            meta.setDisplayName(ChatColor.WHITE + "White");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                // The enchantment only marks the current color. The third argument lets level
	                // 10 pass the normal level limit.
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case ORANGE:
	            // The durability value selects the clay's color. Each value here must equal the
	            // matching case in convertWoolToColor, or a click maps to the wrong color or to
	            // none. Values 2 and 12 are not used.
	            wool.setDurability((short) 1);
	            meta.setDisplayName(ChatColor.GOLD + "Orange");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case LIGHT_BLUE:
	            wool.setDurability((short) 3);
	            meta.setDisplayName(ChatColor.AQUA + "Light blue");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case YELLOW:
	            wool.setDurability((short) 4);
	            meta.setDisplayName(ChatColor.YELLOW + "Yellow");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case LIME:
	            wool.setDurability((short) 5);
	            meta.setDisplayName(ChatColor.GREEN + "Lime");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case LIGHT_PURPLE:
	            wool.setDurability((short) 6);
	            meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Light purple");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case GRAY:
	            wool.setDurability((short) 7);
	            meta.setDisplayName(ChatColor.GRAY + "Gray");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case LIGHT_GRAY:
	            wool.setDurability((short) 8);
	            meta.setDisplayName(ChatColor.GRAY + "Light gray");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case DARK_AQUA:
	            wool.setDurability((short) 9);
	            meta.setDisplayName(ChatColor.DARK_AQUA + "Dark aqua");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case PURPLE:
	            wool.setDurability((short) 10);
	            meta.setDisplayName(ChatColor.DARK_PURPLE + "Purple");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case BLUE:
	            wool.setDurability((short) 11);
	            meta.setDisplayName(ChatColor.BLUE + "Blue");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case GREEN:
	            wool.setDurability((short) 13);
	            meta.setDisplayName(ChatColor.GREEN + "Green");
	            if (color == selected) {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case RED:
	            wool.setDurability((short) 14);
	            meta.setDisplayName(ChatColor.RED + "Red");
	            if (color == selected) 
	            {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        case BLACK:
	            wool.setDurability((short) 15);
	            meta.setDisplayName(ChatColor.BLACK + "Black");
	            if (color == selected) {
	                ArrayList<String> lore = new ArrayList<String>();
	                lore.add(ChatColor.GREEN + "Already selected");
	                meta.addEnchant(Enchantment.DURABILITY, 10, true);
	                meta.setLore(lore);
	            }
	            wool.setItemMeta(meta);
	            return wool;
	        default:
	            break;
	    }
	    return null;
	}
	
	//Convert the colored wool in a color name
	public static Color.ChatColor convertWoolToColor(ItemStack item)
	{
		// A null item, another material or an unlisted durability gives null. Callers must handle
		// null for clicks on non-color slots such as the paper at 13.
		if(item == null)
		{
			return null;
		}
		if(item.getType() != Material.STAINED_CLAY)
		{
			return null;
		}
		switch(item.getDurability())
		{
			case 0: return Color.ChatColor.WHITE;
			case 1: return Color.ChatColor.ORANGE;
			case 3: return Color.ChatColor.LIGHT_BLUE;
			case 4: return Color.ChatColor.YELLOW;
			case 5: return Color.ChatColor.LIME;
			case 6: return Color.ChatColor.LIGHT_PURPLE;
			case 7: return Color.ChatColor.GRAY;
			case 8: return Color.ChatColor.LIGHT_GRAY;
			case 9: return Color.ChatColor.DARK_AQUA;
			case 10: return Color.ChatColor.PURPLE;
			case 11: return Color.ChatColor.BLUE;
			case 13: return Color.ChatColor.GREEN;
			case 14: return Color.ChatColor.RED;
			case 15: return Color.ChatColor.BLACK;
			default: break;
		}
		return null;
	}
	
	//Transform the color name in a minecraft color
	public static ChatColor convertColorToBukkitColor(Color.ChatColor color)
	{
		// Switching on a null color throws NullPointerException. Distinct names can share a chat
		// color: GRAY and LIGHT_GRAY both give GRAY. LIME gives GREEN and GREEN gives DARK_GREEN.
		switch(color)
		{
			case WHITE: return ChatColor.WHITE;
			case ORANGE: return ChatColor.GOLD;
			case LIGHT_BLUE: return ChatColor.AQUA;
			case YELLOW: return ChatColor.YELLOW;
			case LIME: return ChatColor.GREEN;
			case LIGHT_PURPLE: return ChatColor.LIGHT_PURPLE;
			case GRAY: return ChatColor.GRAY;
			case LIGHT_GRAY: return ChatColor.GRAY;
			case DARK_AQUA: return ChatColor.DARK_AQUA;
			case PURPLE: return ChatColor.DARK_PURPLE;
			case BLUE: return ChatColor.BLUE;
			case GREEN: return ChatColor.DARK_GREEN;
			case RED: return ChatColor.RED;
			case BLACK: return ChatColor.BLACK;
			default: break;
		}
		return null;
	}
	
	//Transform the color name String in a chat color
	public static Color.ChatColor convertStringToColor(String colors)
	{
		for(Color.ChatColor color : Color.ChatColor.values())
		{
			// colors must not be null, since toLowerCase is called on it. A name matching no enum
			// value gives null.
			if(color.toString().toLowerCase().equals(colors.toLowerCase()))
			{
				return color;
			}
		}
		return null;
	}
}
