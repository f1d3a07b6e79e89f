/*
 * Handles /adalert: a listed admin gives a number and some text, and every online player gets an
 * "Alert" title carrying that text. The number goes to Main.sendTitle between two fixed values of
 * 2, and console senders are only let through if their name is in the list.
 */
package me.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AlertCommand implements CommandExecutor {
	static Main plugin = Main.getInstance();

	/**
	 * Overwritten on each call before use, so it only carries the current command's value.
	 */
	int seconds;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String strings[]) {

		if (isAdmin(sender.getName())) {

			String secondsText = strings.length > 0 ? strings[0] : "";

			try {
				// A missing or non-numeric first argument, as in "/adalert soon hi", ends with the
				// usage line.
				seconds = Integer.parseInt(secondsText);
			} catch (NumberFormatException e) {
				sender.sendMessage("§9§lAdAlert §7Usage §f'§7/alert <seconds> <alert>§f'");
				return false;
			}

			StringBuilder alert = new StringBuilder();
			// Joins every argument after the number, each followed by one space.
			for (int i = 1; i < strings.length; i++) {
				alert.append(strings[i] + " ");
			}
			String message = alert.toString();

			for (Player player : Bukkit.getOnlinePlayers()) {
				Main.sendTitle(player, "§9§lAlert", message.replaceAll("&", "§"), 2, seconds, 2);
			}
			return false;
		}
		sender.sendMessage("§9§lAdAlert §7You do not own permissions!");
		return false;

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
