// Stand-in for Minecraft 1.12.2's RenderHelper (stubs/: not the game's code).
package net.minecraft.client.renderer;

public class RenderHelper {
	/** enableStandardItemLighting: the world's lights are the host's; none is set here */
	public static void func_74519_b() {}
}
