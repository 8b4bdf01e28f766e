// Stand-in for Minecraft 1.12.2's ActionResult (stubs/: not the game's code).
package net.minecraft.util;

public class ActionResult<T> {
	private final EnumActionResult type;
	private final T result;

	public ActionResult(EnumActionResult type, T result) { this.type = type; this.result = result; }

	/** getType */
	public EnumActionResult func_188397_a() { return type; }
	/** getResult */
	public T func_188398_b() { return result; }
}
