// Stand-in for Minecraft 1.12.2's ActionResult (stubs/: not the game's code).
package net.minecraft.util;

public class ActionResult<T> {
	public ActionResult(EnumActionResult type, T result) {}
}
