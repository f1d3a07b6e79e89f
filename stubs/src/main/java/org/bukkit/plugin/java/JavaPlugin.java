// Stand-in for the server API: a plugin's commands and its config.yml in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public File configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			// Dumps parsed YAML, dropping comments; Bukkit copies the file verbatim.
			config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			saveConfig();
		}
	}

	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), new Yaml().dump(config.values).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		try {
			// A missing file throws here; Bukkit loads an empty config instead.
			config = new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
