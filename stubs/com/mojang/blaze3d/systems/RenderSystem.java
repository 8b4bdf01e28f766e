// Stand-in for Minecraft 1.20.1's RenderSystem: draws nothing (stubs/: not the game's code).
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
	public static void enableBlend() {}

	public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {}

	public static void setShaderColor(float r, float g, float b, float a) {}
}
