// Stand-in for the server API: an item's type, by its name in capitals.
package org.bukkit;

public final class Material {
	private final String name;

	public Material(String name) {
		this.name = name.toUpperCase();
	}

	@Override
	public String toString() {
		return name;
	}
}
