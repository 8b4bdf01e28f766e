// Stand-in for Minecraft 1.20.1's BufferBuilder: keeps the vertices it is given (stubs/: not the game's code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
	/** The position of every vertex ended, in order. */
	public final List<Vector3f> vertices = new ArrayList<>();
	private Vector3f position;

	public BufferBuilder(int capacity) {}

	@Override public VertexConsumer m_5483_(double x, double y, double z) {
		position = new Vector3f((float) x, (float) y, (float) z);
		return this;
	}
	@Override public VertexConsumer m_85950_(float r, float g, float b, float a) { return this; }
	@Override public VertexConsumer m_7421_(float u, float v) { return this; }
	@Override public VertexConsumer m_86008_(int overlay) { return this; }
	@Override public VertexConsumer m_85969_(int light) { return this; }
	@Override public VertexConsumer m_5601_(float x, float y, float z) { return this; }
	@Override public void m_5752_() { vertices.add(position); }
}
