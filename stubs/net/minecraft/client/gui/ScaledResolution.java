// Stand-in for Minecraft 1.12.2's ScaledResolution: the GUI size, half the window as the host opens screens (stubs/: not the game's code).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(Minecraft mc) {
		this.width = mc.field_71443_c / 2;
		this.height = mc.field_71440_d / 2;
	}

	/** getScaledWidth */
	public int func_78326_a() { return width; }
	/** getScaledHeight */
	public int func_78328_b() { return height; }
}
