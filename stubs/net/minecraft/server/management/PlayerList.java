// Stand-in for Minecraft 1.12.2's PlayerList (stubs/: not the game's code).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
	private final List<EntityPlayerMP> players = new ArrayList<>();

	/** getPlayers */
	public List<EntityPlayerMP> func_181057_v() { return players; }

	/** getPlayerByUsername */
	public EntityPlayerMP func_152612_a(String name) {
		for (EntityPlayerMP p : players) if (p.func_70005_c_().equalsIgnoreCase(name)) return p;
		return null;
	}
}
