// Stand-in for Minecraft 1.12.2's Tessellator (stubs/: not the game's code).
package net.minecraft.client.renderer;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	/** getInstance */
	public static Tessellator func_178181_a() { return INSTANCE; }
	/** getBuffer */
	public BufferBuilder func_178180_c() { return buffer; }
	/** draw: the vertices stay in the buffer for the host to read; nothing is drawn here */
	public void func_78381_a() {}
}
