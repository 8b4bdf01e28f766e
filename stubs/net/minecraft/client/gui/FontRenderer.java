// Stand-in for Minecraft 1.12.2's FontRenderer: records what is drawn instead of drawing (stubs/: not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	/** Every string drawn, in order. */
	public final List<String> drawn = new ArrayList<>();

	/** getStringWidth: 6 pixels a character, colour codes take none */
	public int func_78256_a(String text) {
		return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
	}

	/** drawStringWithShadow */
	public int func_175063_a(String text, float x, float y, int color) {
		drawn.add(text);
		return (int) x + func_78256_a(text);
	}
}
