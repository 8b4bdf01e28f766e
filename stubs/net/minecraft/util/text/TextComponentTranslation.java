// Stand-in for Minecraft 1.12.2's TextComponentTranslation (stubs/: not the game's code).
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
	private final String key;

	public TextComponentTranslation(String key, Object... args) { this.key = key; }

	/** The stand-in loads no language, so the text is the key, as the game shows an untranslated key. */
	@Override public String func_150260_c() { return key; }
	@Override public String toString() { return key; }
}
