// Stand-in for Minecraft 1.12.2's VertexFormat (stubs/: not the game's code).
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
	/** addElement: the buffer here keeps positions alone, whatever the format */
	public VertexFormat func_181721_a(VertexFormatElement element) { return this; }
}
