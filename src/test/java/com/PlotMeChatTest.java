/*
 * Drives the PlotMe Chat plug-in through the console server and checks what players are shown and
 * what gets saved. A class rule supplies a temporary plugins folder. enable() points the server's
 * output at one shared buffer and loads the plug-in once for the whole class. run() clears that
 * buffer before each batch of console lines, so every assertion sees only its own batch's output.
 * Tests that change the static API.version put it back in a finally block.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.ConsoleServer;
import util.Color;

// Plays the plug-in in the console server: API keeps static state, so it is enabled once and each test has its own players
public class PlotMeChatTest {

	/**
	 * JUnit creates this folder before enable() runs and deletes it after the last test, so config
	 * and player files never carry over from one run to the next.
	 */
	@ClassRule
	public static TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * The PrintStream made in enable() autoflushes into this buffer on every println, so run() can
	 * read it as soon as the lines return.
	 */
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private static JavaPlugin plugin;

	@BeforeClass
	public static void enable() throws Exception {
		// Set before loading, so anything printed while the plug-in enables lands in the buffer
		// rather than on standard output.
		ConsoleServer.out = new PrintStream(printed, true, StandardCharsets.UTF_8);
		// Uses the test's own class loader, so plugin.yml and config.yml come from the test
		// classpath; the data folder is the plugins root plus the plugin.yml name, which these
		// tests expect to be PlotMe_Chat.
		plugin = ConsoleServer.load(PlotMeChatTest.class.getClassLoader(), plugins.getRoot());
	}

	// Runs the console lines and gives what they printed
	private static String run(String... lines) throws Exception {
		// Clearing first means the result holds only these lines' output; an empty result means
		// nothing was sent at all, which the clicks on slots 1 and 13 rely on.
		printed.reset();
		for (String line : lines) ConsoleServer.run(line);
		return printed.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Gives null for a name that has not joined or has already quit.
	 */
	private static Player player(String name) { return Bukkit.players.get(name); }

	/**
	 * This is where the plug-in writes a player's data at quit or disable; the name is the
	 * player's name, or its UUID text while API.version is true.
	 */
	private static File playerFile(String name) { return new File(plugins.getRoot(), "PlotMe_Chat/Player data/" + name + ".yml"); }

	@Test
	public void enableWritesTheConfigAndBuildsTheMenus() throws Exception {
		String config = Files.readString(new File(plugins.getRoot(), "PlotMe_Chat/config.yml").toPath());
		assertTrue(config.contains("Using 1_8 version: false") && config.contains("Toggle chat char: '#'"));
		// All four menus share one layout: paper in slot 0, wool in slots 3 and 5, and in slot 8
		// an item whose second lore line ends with 1.0.
		for (Inventory menu : new Inventory[] { API.menu0, API.menu1, API.menu2, API.menu3 }) {
			assertEquals(Material.PAPER, menu.getItem(0).getType());
			assertEquals(Material.WOOL, menu.getItem(3).getType());
			assertEquals(Material.WOOL, menu.getItem(5).getType());
			assertTrue(menu.getItem(8).getItemMeta().getLore().get(1).endsWith("1.0"));
		}
	}

	@Test
	public void plotMeChatOpensTheMenuOfThePlayersStateButNotForTheConsole() throws Exception {
		// A new player starts with plot chat off (red wool, data 14) and global chat on (lime
		// wool, data 5).
		String out = run("join Menu", "cmd Menu plotmechat");
		assertTrue(out.contains("[Menu] opens \"§9PlotMe Chat\""));
		assertTrue(out.contains("slot 3: WOOL:14 \"§6Plot chat: §cdisable\""));
		assertTrue(out.contains("slot 5: WOOL:5 \"§6Global chat: §aenable\""));
		// Both commands are matched regardless of case, and both refuse the console with a SEVERE
		// log line.
		assertTrue(run("cmd console PlotMeChat").contains("[SEVERE] [PlotMe Chat] This command can only be executed by a player."));
		assertTrue(run("cmd console pcc").contains("[SEVERE] [PlotMe Chat] This command can only be executed by a player."));
	}

	@Test
	public void menuClicksToggleTheChatsAndReopenTheMenu() throws Exception {
		// Each click on slot 3 or 5 flips one chat, sends a message and reopens the menu, so the
		// reprinted slot shows the new wool; two rounds bring both chats back to where they
		// started.
		String out = run("join Toggle", "cmd Toggle PlotMeChat", "click Toggle 3");
		assertTrue(out.contains("Plot chat ativated!") && out.contains("slot 3: WOOL:5 \"§6Plot chat: §aenable\""));
		out = run("click Toggle 5");
		assertTrue(out.contains("Global messages hiden!") && out.contains("slot 5: WOOL:14 \"§6Global chat: §cdisable\""));
		out = run("click Toggle 3");
		assertTrue(out.contains("Plot chat deactivated!") && out.contains("slot 3: WOOL:14 \"§6Plot chat: §cdisable\""));
		out = run("click Toggle 5");
		assertTrue(out.contains("Showing global messages!") && out.contains("slot 5: WOOL:5 \"§6Global chat: §aenable\""));
		assertFalse(API.getPlayerLocalChat(player("Toggle")));
		assertTrue(API.getPlayerGlobalChat(player("Toggle")));
		// Slot 8 sends the page link, slot 0 reopens the menu, and the empty slot 1 prints
		// nothing.
		assertTrue(run("click Toggle 8").contains("My bukkit page: http://plugin-page.example/"));
		assertTrue(run("click Toggle 0").contains("[Toggle] opens \"§9PlotMe Chat\""));
		assertEquals("", run("click Toggle 1"));
	}

	@Test
	public void pccOpensTheColourChooserWithThePlayersColourSelected() throws Exception {
		String out = run("join Chooser", "cmd Chooser PCC");
		assertTrue(out.contains("[Chooser] opens \"§6✯ §2Choose a color:\""));
		assertTrue(out.contains("slot 4: STAINED_CLAY:4 \"§eYellow\" [§aAlready selected] enchanted"));
		assertTrue(out.contains("slot 13: PAPER:0"));
		// Counts occurrences: split gives one more piece than there are matches. This holds
		// because every printed line ends in a newline, so no match sits at the very end, where
		// split would drop the trailing empty piece.
		assertEquals(1, out.split("enchanted").length - 1);
		assertEquals(14, out.split("STAINED_CLAY").length - 1);
	}

	@Test
	public void aColourClickNeedsThePermission() throws Exception {
		// Slot 24 is the red clay; without plotmechat.plotcolors the colour stays at the default
		// yellow.
		String out = run("join Painter", "cmd Painter PlotMeChatColor", "click Painter 24");
		assertTrue(out.contains("You don't have permission to change your plot chat color."));
		assertEquals(Color.ChatColor.YELLOW, API.getChatColor(player("Painter")));
		out = run("perm Painter plotmechat.plotcolors", "click Painter 24");
		assertTrue(out.contains("Your plot chat color changed to §cred§e."));
		assertTrue(out.contains("slot 24: STAINED_CLAY:14 \"§cRed\" [§aAlready selected] enchanted"));
		assertEquals(Color.ChatColor.RED, API.getChatColor(player("Painter")));
		// Slot 13 holds the paper, and clicking it prints nothing.
		assertEquals("", run("click Painter 13"));
	}

	@Test
	public void plotChatReachesOnlyThePlotEachInTheirColour() throws Exception {
		// Plots repeat every 39 blocks. Sam (390,390) and Ann (420,400) both fall in plot 10;10,
		// since 390 mod 39 = 0, 420 mod 39 = 30 and 400 mod 39 = 10. Out is at 430 mod 39 = 1,
		// which is plot 11;10.
		run("join Sam", "join Ann", "join Out", "move Sam 390 390", "move Ann 420 400", "move Out 430 390", "cmd Sam PlotMeChat", "click Sam 3");
		API.setChatColor(player("Ann"), Color.ChatColor.RED);
		String out = run("chat Sam hello");
		// Each recipient sees the plot message in its own chat colour: yellow §e for Sam, red §c
		// for Ann.
		assertTrue(out.contains("[Sam] <Sam> §ehello") && out.contains("[Ann] <Sam> §chello"));
		assertFalse(out.contains("[Out]"));
		// The toggle character sends it to the other chat, without the character
		out = run("chat Sam #everyone");
		// Sam has plot chat on, so "#" sends the line to global chat, and it reaches Out.
		assertTrue(out.contains("[Out] <Sam> everyone") && out.contains("[Ann] <Sam> everyone"));
		// Ann has plot chat off, so "#" sends her line to plot chat.
		out = run("chat Ann #plot only");
		assertTrue(out.contains("[Sam] <Ann> §eplot only"));
		assertFalse(out.contains("[Out]"));
	}

	@Test
	public void plotChatAloneOrOnARoadIsRefused() throws Exception {
		// 1000 = 25·39 + 25, so Solo is inside plot 25;25 with nobody else there. Then 1007 mod 39
		// = 32, the first road block, where getPlotId gives null.
		String out = run("join Solo", "move Solo 1000 1000", "chat Solo #anyone?");
		assertTrue(out.contains("[Solo] §a❪§ePlotMe Chat§a❫§e §eNobody in the plot to talk."));
		out = run("move Solo 1007 1000", "chat Solo #anyone?");
		assertTrue(out.contains("[Solo] §a❪§ePlotMe Chat§a❫§e §eYou aren't inside a plot."));
		assertFalse(out.contains("<Solo>"));
	}

	@Test
	public void hiddenGlobalChatGetsOnlyMentionsAndAdminsAndCantSend() throws Exception {
		run("join Loud", "join Deaf");
		// From here on, Deaf only receives global lines that name it or that come from a sender
		// holding plotmechat.admin.
		API.setPlayerGlobalChat(player("Deaf"), false);
		String out = run("chat Loud hi");
		assertTrue(out.contains("[Loud] <Loud> hi"));
		assertFalse(out.contains("[Deaf]"));
		assertTrue(run("chat Loud hi Deaf").contains("[Deaf] <Loud> hi Deaf"));
		out = run("chat Deaf hello");
		assertTrue(out.contains("[Deaf] §a❪§ePlotMe Chat§a❫§e §eYou need to enable see chat to send messages in global chat."));
		assertFalse(out.contains("<Deaf>"));
		assertTrue(run("perm Loud plotmechat.admin", "chat Loud listen").contains("[Deaf] <Loud> listen"));
	}

	@Test
	public void quitSavesThePlayerAndJoinLoadsItBackByNameOrUuid() throws Exception {
		// The loop makes one pass keyed by name and one keyed by UUID.
		for (boolean uuid : new boolean[] { false, true }) {
			API.version = uuid;
			try {
				run("join Saver", "cmd Saver PlotMeChat", "click Saver 3");
				API.setChatColor(player("Saver"), Color.ChatColor.BLUE);
				// The UUID is derived from the name, so rejoining under the same name finds the
				// same file.
				String name = uuid ? player("Saver").getUniqueId().toString() : "Saver";
				run("quit Saver");
				assertTrue(Files.readString(playerFile(name).toPath()).contains("Chat Color: blue"));
				run("join Saver");
				assertTrue(API.getPlayerLocalChat(player("Saver")));
				assertEquals(Color.ChatColor.BLUE, API.getChatColor(player("Saver")));
				run("quit Saver");
				// Deleting the file keeps this save from being loaded in the next pass or by later
				// tests.
				assertTrue(playerFile(name).delete());
			} finally {
				// Restored even when an assertion fails, because later tests read player files by
				// name.
				API.version = false;
			}
		}
	}

	@Test
	public void disableSavesEveryOnlinePlayer() throws Exception {
		run("join Stays");
		// Called while Stays is still online, so the file must be written without any quit.
		plugin.onDisable();
		assertTrue(playerFile("Stays").exists());
	}

	@Test
	public void aPlayerFileWithAnUnknownColourKeepsItsChatsAndTheDefaultColour() throws Exception {
		playerFile("Odd").getParentFile().mkdirs();
		// The unknown colour name falls back to yellow, while both chat flags still load.
		Files.writeString(playerFile("Odd").toPath(), "Plot: true\nGlobal: false\nChat Color: pink\n");
		run("join Odd");
		assertTrue(API.getPlayerLocalChat(player("Odd")));
		assertFalse(API.getPlayerGlobalChat(player("Odd")));
		assertEquals(Color.ChatColor.YELLOW, API.getChatColor(player("Odd")));
	}

	@Test
	public void everyColourConvertsToItsClayChatColourAndSavedName() throws Exception {
		// Made directly without joining, because the converters only take it as an argument.
		Player player = new Player("Converter");
		for (Color.ChatColor color : Color.ChatColor.values()) {
			// Each colour must survive the round trip through its clay item and back, and must
			// parse back from its lower-case enum name, the form saved in player files.
			assertEquals(color, API.convertWoolToColor(API.convertColorToWool(color, player)));
			assertNotNull(API.convertColorToBukkitColor(color));
			assertEquals(color, API.convertStringToColor(color.toString().toLowerCase()));
		}
		// Plain wool, or clay whose data value maps to no colour, gives null.
		assertNull(API.convertWoolToColor(new ItemStack(Material.WOOL, 1)));
		assertNull(API.convertWoolToColor(new ItemStack(Material.STAINED_CLAY, 1, (short) 2)));
	}

}
