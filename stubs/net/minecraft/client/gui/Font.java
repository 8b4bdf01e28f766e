// Stand-in for Minecraft 1.20.1's Font: 6 pixels a character (stubs/: not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	/** lineHeight */
	public final int f_92712_ = 9;

	/** split: the text wrapped at word breaks to lines no wider than the width */
	public List<FormattedCharSequence> m_92923_(Component text, int width) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		StringBuilder line = new StringBuilder();
		for (String word : text.getString().split(" ")) {
			if (line.length() > 0 && (line.length() + 1 + word.length()) * 6 > width) {
				lines.add(new FormattedCharSequence(line.toString()));
				line.setLength(0);
			}
			line.append(line.length() > 0 ? " " : "").append(word);
		}
		lines.add(new FormattedCharSequence(line.toString()));
		return lines;
	}
}
