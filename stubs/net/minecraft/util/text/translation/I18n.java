// Stand-in for Minecraft 1.12.2's server-side I18n (stubs/: not the game's code).
package net.minecraft.util.text.translation;

public class I18n {
	/** canTranslate: the stand-in loads no language, so no key translates */
	public static boolean func_94522_b(String key) { return false; }
}
