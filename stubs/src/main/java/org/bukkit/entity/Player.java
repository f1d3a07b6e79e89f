// Stand-in for the server API.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * Bukkit's Player declares far more than these members.
 */
public interface Player extends CommandSender {
	InetSocketAddress getAddress();

	PlayerInventory getInventory();

	void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

	Spigot spigot();

	abstract class Spigot {
		public abstract void sendMessage(ChatMessageType position, BaseComponent... components);
	}
}
