// Stand-in for Minecraft 1.12.2's MathHelper (stubs/: not the game's code).
package net.minecraft.util.math;

public class MathHelper {
	/** sin */
	public static float func_76126_a(float value) { return (float) Math.sin(value); }
	/** cos */
	public static float func_76134_b(float value) { return (float) Math.cos(value); }
}
