/*
 * Handles the /adadmin command, which lists, adds and removes names in the admins config value, a
 * single string of names each followed by " - ". Console senders and listed admins may use it, and
 * everyone else gets a permission message. One argument is "list", a misplaced "remove", or a
 * player name to add; "remove <user>" drops a player; no arguments print help for this and the
 * other plugin commands.
 */
package me.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdAdminCommand implements CommandExecutor {

	/**
	 * Read once when the class loads, so Main.getInstance must already return the plugin by then.
	 */
	static Main plugin = Main.getInstance();

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String strings[]) {

		// Anything that is not a Player, such as the console, passes without being in the list.
		if (isAdmin(sender.getName()) || !(sender instanceof Player)) {
			if (strings.length == 1) {

				if (strings[0].equalsIgnoreCase("list")) {

					// Turning each separator into a newline shows one name per line, so "Alex -
					// Sam - " becomes "Alex\nSam\n".
					String list = plugin.getConfig().getString("admins").replaceAll(" - ", "\n");

					sender.sendMessage("§c§lAdAdmins§7:\n" + list);

					return false;
				}

				else if (strings[0].equalsIgnoreCase("remove")) {

					sender.sendMessage("§c§lAdAdmin §7Incorrect usage! §f'§7/adadmin§f'");

					return false;
				}

				else if (Bukkit.getPlayer(strings[0]) == null) {

					sender.sendMessage("§c§lAdAdmin §7Player §f§o" + strings[0] + " §7not found!");

					return false;
				}

				else if (isAdmin(Bukkit.getPlayer(strings[0]).getName())) {

					sender.sendMessage("§c§lAdAdmin §f§o" + strings[0] + " §7is already an §c§lAdAdmin!");

					return false;
				}

				else {

					// Appends the online player's full name as Bukkit.getPlayer resolved it, not
					// the argument as typed, and keeps the trailing separator that isAdmin splits
					// on.
					plugin.getConfig().set("admins",
							plugin.getConfig().getString("admins") + Bukkit.getPlayer(strings[0]).getName() + " - ");

					sender.sendMessage("§c§lAdAdmin §f§o" + strings[0] + " §7is now an AdAdmin!");

					Bukkit.getPlayer(strings[0]).sendMessage("§c§lAdAdmin §7You're now an §oAdAdmin§7!");

					// Writes the change to disk and then reads the file back into memory.
					plugin.saveConfig();
					plugin.reloadConfig();

					return false;
				}

			} else if (strings.length == 2 && strings[0].equalsIgnoreCase("remove")) {

				if (strings[0].equalsIgnoreCase("remove")) {

					if (Bukkit.getPlayer(strings[1]) == null) {
						sender.sendMessage("§c§lAdAdmin §7Player §f§o" + strings[1] + " §7not found!");
						return false;
					}

					else {

						// The word boundary stops a longer name that ends in the same letters from
						// matching, so removing Sam from "xSam - Sam - " leaves "xSam - ".
						plugin.getConfig().set("admins", plugin.getConfig().getString("admins")
								.replaceAll("\\b" + Bukkit.getPlayer(strings[1]).getName() + " - ", ""));

						plugin.saveConfig();
						plugin.reloadConfig();

						sender.sendMessage("§c§lAdAdmin §f§o" + strings[1] + " §7is no longer an AdAdmin!");
						Bukkit.getPlayer(strings[1]).sendMessage("§c§lAdAdmin §7You're no longer an §oAdAdmin§7!");
						return false;

					}

				}
			}

			else if (strings.length == 0) {
				sender.sendMessage("§c§lAdAdmin Commands \n" + " §fShortcut: §7§l/ad\n"
						+ "§f'§7/adadmin <user>§f' - §cMakes a player an AdAdmin!\n"
						+ "§f'§7/adadmin remove <user>§f' - §cRemoves a player from AdAdmin!\n"
						+ "§f'§7/adadmin list§f' - §cLists all AdAdmins!\n"
						+ "§f'§7/adadmin§f' - §cDisplays all AdAdmin commands!\n"
						+ "§f'§7/adadmin§f' - §cDisplays all AdAdmin commands!\n" + " \n"
						+ "§fShortcut: §7§l/chat \n" + "§f'§7/adchat <msg>§f' - §eChat between AdAdmins!\n" + " \n"
						+ "§fShortcut: §7§l/cc /clearchat\n" + "§f'§7/adclearchat§f' - §fClear chat!\n" + " \n"
						+ "§fShortcut: §7§l/alert\n" + "§f'§7/adalert <sec> <alert>§f' - §9Alert all online players!\n"
						+ " \n" + "§fShortcut: §7§l/check\n" + "§f'§7/adcheck <user>§f' - §aCheck user!");
				return false;
			}

			else {
				sender.sendMessage("§c§lAdAdmin §7Incorrect usage! §f'§7/adadmin§f'");
				return false;
			}
		}
		sender.sendMessage("§c§lAdAdmin §7You do not own permissions!");
		return false;
	}

	/**
	 * Splits the stored string on " - " and compares each trimmed piece exactly, case included;
	 * the trailing separator leaves no empty piece to match.
	 */
	private static boolean isAdmin(String name) {
		for (String admin : plugin.getConfig().getString("admins").split(" - ")) {
			if (admin.trim().equals(name)) {
				return true;
			}
		}
		return false;
	}
}
