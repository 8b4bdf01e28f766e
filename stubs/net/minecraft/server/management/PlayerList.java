// Stand-in for Minecraft 1.12.2's PlayerList (stubs/: not the game's code).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;

public class PlayerList {
	private final List<EntityPlayerMP> players = new ArrayList<>();

	/** getPlayers */
	public List<EntityPlayerMP> func_181057_v() { return players; }

	/**
	 * sendToAllNearExcept: a packet for the clients near a place; the host's one client shows the
	 * server's own world, so it has nothing to catch up on.
	 */
	public void func_148543_a(EntityPlayer except, double x, double y, double z, double radius, int dimension, Packet<?> packet) {}
}
