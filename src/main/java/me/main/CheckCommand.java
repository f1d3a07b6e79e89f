/*
 * Handles /adcheck: for one online player it shows the name, whether the name is in the admins
 * list, a coloured ping, the IP address and the type of the held item. Listed admins and
 * non-player senders may use it, and an unknown name gets a not-found message.
 */
package me.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CheckCommand implements CommandExecutor {

	static Main plugin = Main.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String strings[]) {

		if (isAdmin(sender.getName()) || !(sender instanceof Player)) {

			// Without a name it returns at once with no message of its own.
			if (strings.length == 0) {
				return false;
			}
			Player target = Bukkit.getPlayer(strings[0]);

			if (target == null) {
				sender.sendMessage("§c§lAdAdmin §7Player §f§o" + strings[0] + " §7not found!");
				return false;
			}

			sender.sendMessage("§a§lAdCheck");
			sender.sendMessage("\n§aUser: §f" + target.getName());
			sender.sendMessage("\n§aAdAdmin§f: " + adAdmin(target));
			sender.sendMessage("§fPing: " + getPing(target));

			sender.sendMessage("\n§aIP Address: §7" + target.getAddress().getAddress().getHostAddress());

			sender.sendMessage("§aHand: §F" + target.getInventory().getItemInHand().getType().toString().toLowerCase());

			return false;
		}

		sender.sendMessage("§a§lAdCheck §7You do not own permissions!");
		return false;

	}

	public static String adAdmin(Player player) {
		if (isAdmin(player.getName())) {
			return "§a✔";
		} else {
			return "§c✘";
		}
	}

	public static String getPing(Player player) {

		// Reads the ping from the server's own player object, so the cast ties this method to the
		// v1_11_R1 server classes.
		int ping = ((CraftPlayer) player).getHandle().ping;
		String c = "§a";

		// Green up to 120, yellow from 121 to 200, red above that; a ping of 150 gives "§e150".
		if (ping > 120) {
			c = "§e";
		}
		if (ping > 200) {
			c = "§c";
		}
		return c + ping;
	}

	private static boolean isAdmin(String name) {
		for (String admin : plugin.getConfig().getString("admins").split(" - ")) {
			if (admin.trim().equals(name)) {
				return true;
			}
		}
		return false;
	}
}
