/*
 * Sets up the plugin when the server enables it: it stores the instance behind getInstance, writes
 * the bundled default config if none exists, binds five command executors and registers an event
 * listener. Two static helpers send titles and action-bar text.
 */
package me.main;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	static Main plugin;

	public static Main getInstance() {
		return plugin;
	}

	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		getCommand("adadmin").setExecutor(new AdAdminCommand());
		getCommand("adchat").setExecutor(new ChatCommand());
		getCommand("adclearchat").setExecutor(new ClearChatCommand());
		getCommand("adalert").setExecutor(new AlertCommand());
		getCommand("adcheck").setExecutor(new CheckCommand());
		Bukkit.getPluginManager().registerEvents(new Events(), this);
	}

	public static void sendTitle(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		// Durations arrive in seconds and become ticks at 20 per second, so 3 becomes 60.
		player.sendTitle(title, subtitle, fadeIn * 20, stay * 20, fadeOut * 20);
	}

	public static void sendActionBar(Player player, String text) {
		player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(text));
	}
}
