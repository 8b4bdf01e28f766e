// Stand-in for Minecraft 1.12.2's client I18n: with no language file loaded a key formats to itself (stubs/: not the game's code).
package net.minecraft.client.resources;

public class I18n {
	/** format */
	public static String func_135052_a(String key, Object... args) {
		return String.format(key, args);
	}
}
