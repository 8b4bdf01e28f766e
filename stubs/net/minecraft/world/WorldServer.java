// Stand-in for Minecraft 1.12.2's WorldServer (stubs/: not the game's code).
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
	public final MinecraftServer server;

	public WorldServer(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	/** getMinecraftServer */
	public MinecraftServer func_73046_m() { return server; }
}
