// Stand-in for Forge 1.20.1's SoundDefinitionsProvider: writes assets/<modid>/sounds.json (stubs/: not Forge's code).
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class SoundDefinitionsProvider implements DataProvider {
	private final PackOutput output;
	private final String modId;
	private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

	/**
	 * The helper is dropped and no sound is checked; Forge validates that each named sound file
	 * exists before writing.
	 */
	protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) {
		this.output = output;
		this.modId = modId;
	}

	public abstract void registerSounds();

	@Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
		sounds.clear();
		registerSounds();
		JsonObject json = new JsonObject();
		sounds.forEach((name, definition) -> json.add(name, definition.serialize()));
		return DataProvider.m_253162_(cache, json, output.m_245114_().resolve("assets/" + modId + "/sounds.json"));
	}

	@Override public String m_6055_() { return "Sound Definitions"; }

	protected static SoundDefinition definition() { return new SoundDefinition(); }

	protected static SoundDefinition.Sound sound(ResourceLocation name) { return new SoundDefinition.Sound(name); }

	/** One definition a sound event of this mod, keyed by its path. */
	protected void add(ResourceLocation soundEvent, SoundDefinition definition) {
		if (!soundEvent.m_135827_().equals(modId)) throw new IllegalArgumentException("Sound event " + soundEvent + " is not of " + modId);
		if (sounds.put(soundEvent.m_135815_(), definition) != null) throw new IllegalStateException("Sound event " + soundEvent + " already exists");
	}
}
