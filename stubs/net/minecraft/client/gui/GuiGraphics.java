// Stand-in for Minecraft 1.20.1's GuiGraphics: records what is drawn instead of drawing (stubs/: not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
	/** Every string drawn, in order. */
	public final List<String> drawn = new ArrayList<>();

	/** drawCenteredString */
	public void m_280653_(Font font, Component text, int x, int y, int color) { drawn.add(text.getString()); }

	/** drawString */
	public int m_280648_(Font font, FormattedCharSequence text, int x, int y, int color) {
		drawn.add(text.text);
		return x + text.text.length() * 6;
	}
}
