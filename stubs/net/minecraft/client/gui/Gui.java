// Stand-in for Minecraft 1.12.2's Gui (stubs/: not the game's code).
package net.minecraft.client.gui;

public class Gui {
	/** drawRect: nothing is drawn here */
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
}
