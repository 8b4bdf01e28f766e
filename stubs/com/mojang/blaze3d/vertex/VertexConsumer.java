// Stand-in for Minecraft 1.20.1's VertexConsumer (stubs/: not the game's code).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public interface VertexConsumer {
	/** vertex */
	VertexConsumer m_5483_(double x, double y, double z);
	/** color */
	VertexConsumer m_85950_(float r, float g, float b, float a);
	/** uv */
	VertexConsumer m_7421_(float u, float v);
	/** overlayCoords */
	VertexConsumer m_86008_(int overlay);
	/** uv2: the light */
	VertexConsumer m_85969_(int light);
	/** normal */
	VertexConsumer m_5601_(float x, float y, float z);
	/** endVertex */
	void m_5752_();

	/** vertex: the point moved by the matrix */
	default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F));
		return m_5483_(v.x(), v.y(), v.z());
	}

	/** normal: the normal turned by the matrix */
	default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
		Vector3f n = matrix.transform(new Vector3f(x, y, z));
		return m_5601_(n.x(), n.y(), n.z());
	}
}
