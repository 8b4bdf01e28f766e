// Stand-in for Minecraft 1.12.2's TextFormatting: the section-sign colour codes (stubs/: not the game's code).
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_RED('4'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c'), RESET('r');

	private final String code;

	TextFormatting(char c) { this.code = "\u00a7" + c; }

	@Override public String toString() { return code; }
}
