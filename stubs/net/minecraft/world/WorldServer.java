// Stand-in for Minecraft 1.12.2's WorldServer (stubs/: not the game's code).
package net.minecraft.world;

public class WorldServer extends World {
	public WorldServer() { super(false); }
}
