// Stand-in for Minecraft 1.20.1's FormattedCharSequence (stubs/: not the game's code).
package net.minecraft.util;

public class FormattedCharSequence {
	/** The characters, for the stand-in's drawing record. */
	public final String text;

	public FormattedCharSequence(String text) { this.text = text; }
}
