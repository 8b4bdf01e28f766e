// Stand-in for Minecraft 1.12.2's ItemOverrideList (stubs/: not the game's code).
package net.minecraft.client.renderer.block.model;

public class ItemOverrideList {
	/** NONE */
	public static final ItemOverrideList field_188022_a = new ItemOverrideList();
}
