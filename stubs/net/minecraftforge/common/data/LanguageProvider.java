// Stand-in for Forge 1.20.1's LanguageProvider: writes assets/<modid>/lang/<locale>.json (stubs/: not Forge's code).
package net.minecraftforge.common.data;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;

public abstract class LanguageProvider implements DataProvider {
	private final Map<String, String> data = new TreeMap<>();
	private final PackOutput output;
	private final String modid, locale;

	public LanguageProvider(PackOutput output, String modid, String locale) {
		this.output = output;
		this.modid = modid;
		this.locale = locale;
	}

	protected abstract void addTranslations();

	@Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
		data.clear();
		addTranslations();
		JsonObject json = new JsonObject();
		data.forEach(json::addProperty);
		// Forge writes no file when no translation was added; this writes an empty object.
		return DataProvider.m_253162_(cache, json, output.m_245114_().resolve("assets/" + modid + "/lang/" + locale + ".json"));
	}

	@Override public String m_6055_() { return "Languages: " + locale; }

	public void add(Item key, String name) { add(key.m_5524_(), name); }

	public void add(String key, String value) {
		if (data.containsKey(key)) throw new IllegalStateException("Duplicate translation key " + key);
		data.put(key, value);
	}
}
