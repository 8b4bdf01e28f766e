// Stand-in for Minecraft 1.12.2's client I18n: formats a key's text from the loaded language, the key itself where it has none (stubs/: not the game's code).
package net.minecraft.client.resources;

public class I18n {
	/** format */
	public static String func_135052_a(String key, Object... args) {
		return String.format(net.minecraft.util.text.translation.I18n.func_74838_a(key), args);
	}
}
