/*
 * Handles /adclearchat: for listed admins or non-player senders, every online player gets 100
 * blank lines that push older chat out of view, then a line naming who cleared it.
 */
package me.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChatCommand implements CommandExecutor {
	static Main plugin = Main.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String strings[]) {
		if (isAdmin(sender.getName()) || !(sender instanceof Player)) {
			for (Player player : Bukkit.getOnlinePlayers()) {
				for (int i = 0; i < 100; i++) {
					player.sendMessage(" ");
				}
				player.sendMessage("§e§lClearChat §7by §f§l" + sender.getName());
			}
			return false;
		}
		// Players not in the list get this refusal, and no one's chat is cleared.
		sender.sendMessage("§c§lAdAdmin §7You do not own permissions!");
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
