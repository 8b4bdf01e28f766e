// Stand-in for Minecraft 1.12.2's TextureManager: keeps the texture last bound; no image is read (stubs/: not the game's code).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture last bound. */
	public ResourceLocation bound;

	/** bindTexture */
	public void func_110577_a(ResourceLocation location) { bound = location; }
}
