// Stand-in for Minecraft 1.12.2's server-side I18n with its language map: Forge adds each loaded mod's assets/<modid>/lang/en_us.lang (stubs/: not the game's code).
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

import net.minecraftforge.fml.common.Loader;

public class I18n {
	/** The key=value lines of the loaded mods' en_us.lang files on the class path. */
	private static Map<String, String> language() {
		Map<String, String> map = new HashMap<>();
		for (String modid : Loader.mods) {
			try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.lang")) {
				if (in == null) continue;
				for (String line : IOUtils.readLines(in, StandardCharsets.UTF_8))
					if (!line.startsWith("#") && line.contains("=")) map.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return map;
	}

	/** translateToLocal: the key itself where it has no translation */
	public static String func_74838_a(String key) { return language().getOrDefault(key, key); }

	/** canTranslate */
	public static boolean func_94522_b(String key) { return language().containsKey(key); }
}
