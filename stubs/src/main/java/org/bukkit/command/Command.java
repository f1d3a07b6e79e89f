// Stand-in for the server API.
package org.bukkit.command;

public abstract class Command {
}
