// Stand-in for the server: enables the plugin of plugin.yml, keeps the online players and runs the console's lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();
	private static final CommandSender console = new CommandSender() {
		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("CONSOLE: " + message);
		}
	};
	private static JavaPlugin plugin;

	public static Player getPlayer(String name) {
		// Only an exact name, ignoring case, is found in this stub; Bukkit's getPlayer also
		// matches a player by the leading letters of the name.
		return players.get(name.toLowerCase());
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		enable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			run(in.nextLine());
		}
	}

	/** Creates the main class of plugin.yml, maps its commands and their aliases, and enables it. */
	@SuppressWarnings("unchecked")
	public static void enable() throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.configFile = new File("plugins/" + yml.get("name"), "config.yml");
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, options) -> {
			PluginCommand command = new PluginCommand();
			plugin.commands.put(name, command);
			for (Object alias : (List<Object>) options.getOrDefault("aliases", Collections.emptyList())) {
				plugin.commands.put(alias.toString(), command);
			}
		});
		plugin.onEnable();
	}

	/** Runs a console line: join <name> [ping] [item], <name> /<command> [args...], or /<command> [args...]. */
	public static void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].isEmpty()) {
				return;
			}
			if (words[0].equals("join")) {
				players.put(words[1].toLowerCase(), new CraftPlayer(words[1],
						words.length > 2 ? Integer.parseInt(words[2]) : 0, words.length > 3 ? words[3] : "air"));
				return;
			}
			CommandSender sender = words[0].startsWith("/") ? console : getPlayer(words[0]);
			String typed = line.substring(line.indexOf('/')).trim();
			if (sender instanceof Player) {
				PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent((Player) sender, typed);
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// This stub hands the command event to every @EventHandler method,
							// whatever event it takes, and runs the command afterwards regardless;
							// Bukkit dispatches by event type and skips a cancelled command.
							method.invoke(listener, event);
						}
					}
				}
			}
			String[] args = typed.substring(1).split("\\s+");
			PluginCommand command = plugin.commands.get(args[0].toLowerCase());
			if (sender == null || command == null) {
				System.out.println("No such player or command: " + line);
				return;
			}
			command.executor.onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length));
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}
}
