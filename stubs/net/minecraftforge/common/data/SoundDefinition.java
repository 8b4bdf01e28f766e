// Stand-in for Forge 1.20.1's SoundDefinition (stubs/: not Forge's code).
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public final class SoundDefinition {
	private final List<SoundDefinition.Sound> sounds = new ArrayList<>();
	private String subtitle;

	SoundDefinition() {}

	public SoundDefinition subtitle(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}

	/** Adds a variant: the game picks one of them each time the sound plays. */
	public SoundDefinition with(SoundDefinition.Sound sound) {
		sounds.add(sound);
		return this;
	}

	JsonObject serialize() {
		JsonObject json = new JsonObject();
		JsonArray variants = new JsonArray();
		for (Sound sound : sounds) {
			JsonObject v = new JsonObject();
			v.addProperty("name", sound.name.toString());
			// Volume is always written, 1 included; Forge leaves default fields out and writes a
			// sound with only defaults as just its name.
			v.addProperty("volume", sound.volume);
			variants.add(v);
		}
		json.add("sounds", variants);
		if (subtitle != null) json.addProperty("subtitle", subtitle);
		return json;
	}

	public static final class Sound {
		private final ResourceLocation name;
		private float volume = 1.0F;

		Sound(ResourceLocation name) { this.name = name; }

		public SoundDefinition.Sound volume(float volume) {
			this.volume = volume;
			return this;
		}
	}
}
