/*
 * Runs the plugin end to end through the console runner. enable starts it once, on a fresh config,
 * with four joined players, and each test then types lines and searches the printed text. A line
 * that begins with a name runs as that player, and one that begins with a slash runs as the
 * console. All tests share this one server and its admin list.
 */
package me.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

	@BeforeClass
	public static void enable() throws Exception {
		// Deleting the saved config makes enable write the bundled default again, rather than keep
		// admins from an earlier run.
		new File("plugins/AdAdmin/config.yml").delete();
		Bukkit.enable();
		// Pings 120, 121, 200 and 201 straddle the colour bands that adcheck tests, and Bob and
		// min hold air.
		type("join Admin 120 diamond_sword", "join Bob 121", "join Eve 201 stone", "join min 200", "/adadmin Admin");
	}

	/** Types the lines at the console and returns what the server printed. */
	static String type(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Every message, title and action bar is printed, so redirecting System.out collects all
		// their output.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		for (String line : lines) {
			Bukkit.run(line);
		}
		System.setOut(console);
		return printed.toString("UTF-8");
	}

	static void assertPrinted(String printed, String... expected) {
		for (String text : expected) {
			assertTrue(printed, printed.contains(text));
		}
	}

	@Test
	public void startMapsEachCommandAndAlias() throws Exception {
		// Entries have the form typed|expected. Each command and alias, typed by Admin, must reply
		// with its executor's header word.
		String[] reached = { "ad list|AdAdmins", "adadmin list|AdAdmins", "chat|AdChat", "adchat|AdChat",
				"cc|ClearChat", "clearchat|ClearChat", "adclearchat|ClearChat", "alert 1|Alert", "adalert 1|Alert",
				"check Eve|AdCheck", "adcheck Eve|AdCheck" };
		for (String command : reached) {
			assertPrinted(type("Admin /" + command.split("\\|")[0]), command.split("\\|")[1]);
		}
	}

	@Test
	public void adadminAddsListsAndRemovesAnAdmin() throws Exception {
		// The lower-case bob still finds Bob; the reply echoes the name as typed, and the list
		// shows the joined name.
		assertPrinted(type("Admin /adadmin bob", "/adadmin list"), "Admin: §c§lAdAdmin §f§obob §7is now",
				"Bob: §c§lAdAdmin §7You're now", "CONSOLE: §c§lAdAdmins§7:\nAdmin\nBob\n");
		String removed = type("/ad min", "/ad remove min", "/ad remove Bob", "/ad list");
		assertPrinted(removed, "CONSOLE: §c§lAdAdmin §f§oBob §7is no longer",
				"Bob: §c§lAdAdmin §7You're no longer", ":\nAdmin\n");
		assertFalse(removed.contains("Admin\nBob"));
	}

	@Test
	public void adadminHelpsAndRefuses() throws Exception {
		assertPrinted(type("/adadmin"), "CONSOLE: §c§lAdAdmin Commands \n §fShortcut: §7§l/ad\n");
		assertPrinted(type("/ad Admin"), "CONSOLE: §c§lAdAdmin §f§oAdmin §7is already");
		for (String line : new String[] { "/ad Nobody", "/ad remove Nobody" }) {
			assertPrinted(type(line), "CONSOLE: §c§lAdAdmin §7Player §f§oNobody §7not found!");
		}
		for (String line : new String[] { "/ad remove", "/ad a b", "/ad a b c" }) {
			assertPrinted(type(line), "CONSOLE: §c§lAdAdmin §7Incorrect usage! §f'§7/adadmin§f'");
		}
		assertPrinted(type("Eve /ad Eve"), "Eve: §c§lAdAdmin §7You do not own");
	}

	@Test
	public void clearchatClearsEveryPlayersChat() throws Exception {
		String cleared = type("Admin /cc");
		for (String name : new String[] { "Admin", "Bob", "Eve" }) {
			// A split into 101 pieces means 100 lines holding just a space went to each player
			// before the notice.
			assertTrue(cleared.split(name + ":  \n").length == 101);
			assertPrinted(cleared, name + ": §e§lClearChat §7by §f§lAdmin");
		}
		assertFalse(type("Eve /cc").contains("ClearChat"));
	}

	@Test
	public void adchatReachesAdminsOnly() throws Exception {
		String chat = type("Admin /chat &ahi all");
		assertPrinted(chat, "Admin: §e§lAdChat §fAdmin§7: §ahi all ");
		assertFalse(chat.contains("Bob:") || chat.contains("Eve:"));
		assertPrinted(type("Eve /chat hi"), "Eve: §e§lAdChat §7You do not own");
		// run prints stack traces into the output, so a bare /chat must not raise any exception.
		assertFalse(type("/chat").contains("Exception"));
	}

	@Test
	public void adalertTitlesEveryPlayer() throws Exception {
		String alert = type("Admin /alert 3 &cGo");
		for (String name : new String[] { "Admin", "Bob", "Eve" }) {
			// Three seconds give a stay of 60 ticks, and the 40-tick fades are 2 seconds times 20
			// in sendTitle.
			assertPrinted(alert, name + " title: §9§lAlert | §cGo  | ticks 40 60 40");
		}
		assertPrinted(type("Admin /alert x Go"), "Admin: §9§lAdAlert §7Usage §f'§7/alert <seconds> <alert>§f'");
		assertPrinted(type("Admin /alert"), "§7Usage");
		assertPrinted(type("Eve /alert 3 Go"), "Eve: §9§lAdAlert §7You do not own");
	}

	@Test
	public void typedCommandsReachTheAdminsActionBarOnly() throws Exception {
		String typed = type("Bob /spawn now");
		// Bob's command, slash included, reaches Admin's action bar but not Bob's or Eve's.
		assertPrinted(typed, "Admin ACTION_BAR: §fBob§7: §c/spawn now");
		assertFalse(typed.contains("Bob ACTION") || typed.contains("Eve ACTION"));
	}

	@Test
	public void adcheckShowsAdminStatePingAddressAndItem() throws Exception {
		// Ping bands: 120 gives green §a, 121 and 200 give yellow §e, and 201 gives red §c.
		assertPrinted(type("/check Admin"), "§a✔", "Ping: §a120", "§7127.0.0.1", "Hand: §Fdiamond_sword");
		assertPrinted(type("Admin /check bob"), "Admin: \n§aUser: §fBob", "§c✘", "Ping: §e121", "Hand: §Fair");
		assertPrinted(type("/check min"), "Ping: §e200");
		assertPrinted(type("/check Eve"), "Ping: §c201");
		assertPrinted(type("/check Nobody"), "§f§oNobody §7not found!");
		assertPrinted(type("Eve /check Bob"), "Eve: §a§lAdCheck §7You do not own");
		assertFalse(type("/check").contains("Exception"));
	}
}
