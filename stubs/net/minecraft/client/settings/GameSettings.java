// Stand-in for Minecraft 1.12.2's GameSettings (stubs/: not the game's code).
package net.minecraft.client.settings;

public class GameSettings {
	/** renderDistanceChunks */
	public int field_151451_c = 12;
}
