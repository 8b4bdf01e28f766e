// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: a player's connection to the server (stubs/: not the game's code).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	/** player */
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }
}
