/*
 * Listens for commands typed by players and shows each one, prefixed with the issuer's name, on
 * the action bar of every online listed admin, including the issuer when listed.
 */
package me.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Events implements Listener {

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {

		String msg = e.getMessage();

		for (Player player : Bukkit.getOnlinePlayers()) {

			if (!isAdmin(player.getName()))
				continue;

			Main.sendActionBar(player, e.getPlayer().getName() + "§7: §c" + msg);

		}
	}

	private static boolean isAdmin(String name) {
		// Reads the list through Main.plugin rather than a field of its own.
		for (String admin : Main.plugin.getConfig().getString("admins").split(" - ")) {
			if (admin.trim().equals(name)) {
				return true;
			}
		}
		return false;
	}
}
