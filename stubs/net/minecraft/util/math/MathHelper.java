// Stand-in for Minecraft 1.12.2's MathHelper (stubs/: not the game's code).
package net.minecraft.util.math;

public class MathHelper {
	/** floor */
	public static int func_76128_c(double value) { return (int) Math.floor(value); }
}
