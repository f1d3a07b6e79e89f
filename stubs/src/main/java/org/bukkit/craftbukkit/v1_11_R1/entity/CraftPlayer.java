// Stand-in for the server's player: the ping and item in hand of the console's join, on a loopback address.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.minecraft.server.v1_11_R1.EntityPlayer;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {
	private final String name;
	private final EntityPlayer handle = new EntityPlayer();
	private final ItemStack item;

	public CraftPlayer(String name, int ping, String item) {
		this.name = name;
		handle.ping = ping;
		this.item = new ItemStack(new Material(item));
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	@Override
	public InetSocketAddress getAddress() {
		// Every player here has the loopback address and port 0, unlike a real server, which
		// reports the client's connection.
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
	}

	@Override
	public PlayerInventory getInventory() {
		return () -> item;
	}

	@Override
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		System.out.println(name + " title: " + title + " | " + subtitle + " | ticks " + fadeIn + " " + stay + " " + fadeOut);
	}

	@Override
	public Spigot spigot() {
		return new Spigot() {
			@Override
			public void sendMessage(ChatMessageType position, BaseComponent... components) {
				System.out.println(name + " " + position + ": " + BaseComponent.toLegacyText(components));
			}
		};
	}
}
