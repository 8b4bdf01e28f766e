// Stand-in for Minecraft 1.20.1's GlStateManager's blend factors (stubs/: not the game's code).
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		SRC_ALPHA
	}

	public enum DestFactor {
		ONE_MINUS_SRC_ALPHA
	}
}
