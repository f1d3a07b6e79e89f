/*
 * Handles /adchat: a listed admin sends text that only online listed admins, the sender included,
 * receive, with & turned into § colour codes.
 */
package me.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatCommand implements CommandExecutor {

	static Main plugin = Main.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String strings[]) {

		Player p = sender instanceof Player ? (Player) sender : null;
		if (p == null) {
			// Non-player senders get no reply and nothing is sent.
			return false;
		} else {
			StringBuilder ms = new StringBuilder();
			// Each argument is followed by one space, so "hi all" becomes "hi all " with a
			// trailing space.
			for (int i = 0; i < strings.length; i++) {
				ms.append(strings[i] + " ");
			}

			String msg = ms.toString();
			// The text is built before this check, but only listed senders get it delivered.
			if (isAdmin(sender.getName())) {
				for (Player player : Bukkit.getOnlinePlayers()) {
					if (isAdmin(player.getName())) {
						player.sendMessage("§e§lAdChat §f" + sender.getName() + "§7: " + msg.replaceAll("&", "§"));
					}
				}
				return false;
			}
			sender.sendMessage("§e§lAdChat §7You do not own permissions!");
			return false;
		}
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
