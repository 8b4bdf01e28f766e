// Stand-in for Minecraft 1.12.2's GameSettings (stubs/: not the game's code).
package net.minecraft.client.settings;

public class GameSettings {
	/** keyBindSwapHands: F by default */
	public final KeyBinding field_186718_X = new KeyBinding("key.swapHands", 33, "key.categories.inventory");

	/** saveOptions: the options file is the host's; nothing is written here */
	public void func_74303_b() {}
	/** renderDistanceChunks */
	public int field_151451_c = 12;
}
