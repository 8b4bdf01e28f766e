// Stand-in for Minecraft 1.12.2's BlockRenderLayer (stubs/: not the game's code).
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT
}
