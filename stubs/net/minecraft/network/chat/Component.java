// Stand-in for Minecraft 1.20.1's Component (stubs/: not the game's code).
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.common.Loader;

public class Component {
	private final String key;

	private Component(String key) { this.key = key; }

	/** translatable */
	public static Component m_237115_(String key) { return new Component(key); }

	/** The text (brigadier's Message.getString): the key's in a loaded mod's assets/<modid>/lang/en_us.json, else the key. */
	public String getString() {
		for (String modid : Loader.mods) {
			try (InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.json")) {
				if (in == null) continue;
				JsonObject language = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				if (language.has(key)) return language.get(key).getAsString();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return key;
	}

	@Override public String toString() { return key; }
}
