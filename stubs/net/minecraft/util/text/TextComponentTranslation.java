// Stand-in for Minecraft 1.12.2's TextComponentTranslation (stubs/: not the game's code).
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	/** The key's text with the arguments put in; an untranslated key shows as itself, as in the game. */
	@Override public String func_150260_c() { return String.format(I18n.func_74838_a(key), args); }
	@Override public String toString() { return func_150260_c(); }
}
