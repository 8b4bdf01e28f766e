// Stand-in for Minecraft 1.12.2's WorldProvider: which dimension a world is (stubs/: not the game's code).
package net.minecraft.world;

public class WorldProvider {
	/** The stand-in's one world is the overworld, dimension 0. */
	public int getDimension() { return 0; }
}
