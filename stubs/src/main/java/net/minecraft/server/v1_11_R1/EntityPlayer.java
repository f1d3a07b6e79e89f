// Stand-in for the server's own player entity.
package net.minecraft.server.v1_11_R1;

public class EntityPlayer {
	public int ping;
}
