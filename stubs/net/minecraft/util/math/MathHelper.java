// Stand-in for Minecraft 1.12.2's MathHelper (stubs/: not the game's code).
package net.minecraft.util.math;

public class MathHelper {
	/** floor */
	public static int func_76128_c(double value) { return (int) Math.floor(value); }
	/** sqrt */
	public static float func_76133_a(double value) { return (float) Math.sqrt(value); }

	/** wrapDegrees: the angle in -180 to 180 */
	public static float func_76142_g(float value) {
		value %= 360.0F;
		if (value >= 180.0F) value -= 360.0F;
		if (value < -180.0F) value += 360.0F;
		return value;
	}
	/** sin */
	public static float func_76126_a(float value) { return (float) Math.sin(value); }
	/** cos */
	public static float func_76134_b(float value) { return (float) Math.cos(value); }
}
