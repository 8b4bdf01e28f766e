// Stand-in for Minecraft 1.12.2's EnumActionResult (stubs/: not the game's code).
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS
}
