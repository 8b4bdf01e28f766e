// Stand-in for Minecraft 1.20.1's RenderSystem: keeps the state it is given, draws nothing (stubs/: not the game's code).
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
	private static final float[] shaderColor = { 1.0F, 1.0F, 1.0F, 1.0F };

	public static void enableBlend() {}

	public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {}

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static float[] getShaderColor() { return shaderColor; }
}
