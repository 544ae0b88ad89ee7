// Stand-in for a Minecraft server: a console that loads plug-ins and plays the lines it reads as players
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {

	// Where messages, opened inventories and log lines are printed
	public static PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);

	private static final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private static final CommandSender console = message -> out.println("[console] " + message);

	// Copies the jars named in the arguments into plugins/, loads every jar there, then plays standard input until stop
	public static void main(String[] args) throws Exception {
		File folder = new File("plugins");
		folder.mkdirs();
		for (String jar : args) Files.copy(new File(jar).toPath(), new File(folder, new File(jar).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar")))
			load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, ConsoleServer.class.getClassLoader()), folder);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
			try {
				if (!line.isBlank()) run(line);
			} catch (Exception e) {
				out.println("Cannot run \"" + line + "\": " + (e.getCause() == null ? e : e.getCause()));
			}
		}
		for (JavaPlugin plugin : plugins) plugin.onDisable();
	}

	// Loads the plug-in of the loader's plugin.yml, with its data folder in the given folder, and enables it
	public static JavaPlugin load(ClassLoader loader, File folder) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, description.getName()));
		Bukkit.getPluginManager().addPlugin(plugin);
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	// One console line: join, quit, perm, move, cmd, click or chat, each followed by the player's name
	public static void run(String line) throws Exception {
		String[] words = line.trim().split(" ", 3);
		Player player = Bukkit.players.get(words[1]);
		switch (words[0]) {
		case "join":
			player = new Player(words[1]);
			Bukkit.players.put(words[1], player);
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
			break;
		case "quit":
			Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
			Bukkit.players.remove(words[1]);
			break;
		case "perm":
			player.permissions.add(words[2]);
			break;
		case "move":
			String[] xz = words[2].split(" ");
			player.x = Integer.parseInt(xz[0]);
			player.z = Integer.parseInt(xz[1]);
			break;
		case "cmd":
			command(words[1].equals("console") ? console : player, words[2].split(" "));
			break;
		case "click":
			if (player.open != null) Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, player.open, Integer.parseInt(words[2])));
			break;
		case "chat":
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, words[2], new LinkedHashSet<Player>(Bukkit.getOnlinePlayers()));
			// Listeners run on the console's own thread, and the message goes out right after they
			// return; a real Bukkit server fires AsyncPlayerChatEvent off the main thread for
			// player chat.
			Bukkit.getPluginManager().callEvent(chat);
			if (!chat.isCancelled())
				for (Player p : chat.getRecipients()) p.sendMessage(String.format(chat.getFormat(), player.getDisplayName(), chat.getMessage()));
			break;
		default:
			out.println("Unknown line: " + line);
		}
	}

	// Runs /label args for the sender
	private static void command(CommandSender sender, String[] words) {
		for (JavaPlugin plugin : plugins)
			for (Command command : plugin.getDescription().getCommands().values())
				if (command.matches(words[0])) {
					command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
					return;
				}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}

}
