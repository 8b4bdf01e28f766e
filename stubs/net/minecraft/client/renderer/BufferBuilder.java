// Stand-in for Minecraft 1.12.2's BufferBuilder: keeps the positions of the vertices given since its begin (stubs/: not the game's code).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	/** The positions given since begin, x y z each. */
	public final List<double[]> vertices = new ArrayList<>();

	/** begin */
	public void func_181668_a(int mode, VertexFormat format) { vertices.clear(); }
	/** pos */
	public BufferBuilder func_181662_b(double x, double y, double z) { vertices.add(new double[] { x, y, z }); return this; }
	/** tex */
	public BufferBuilder func_187315_a(double u, double v) { return this; }
	/** color */
	public BufferBuilder func_181666_a(float r, float g, float b, float a) { return this; }
	/** lightmap */
	public BufferBuilder func_187314_a(int sky, int block) { return this; }
	/** normal */
	public BufferBuilder func_181663_c(float x, float y, float z) { return this; }
	/** endVertex */
	public void func_181675_d() {}
}
