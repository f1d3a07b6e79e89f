// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	public final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		// Keys are flat here; Bukkit splits dotted paths into sections.
		return (String) values.get(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}
}
