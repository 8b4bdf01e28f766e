// Stand-in for Minecraft 1.12.2's PositionedSoundRecord: a sound to play at a place (stubs/: not the game's code).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
	private final ResourceLocation location;

	public PositionedSoundRecord(SoundEvent sound, SoundCategory category, float volume, float pitch, float x, float y, float z) {
		this(sound.func_187503_a(), category, volume, pitch, false, 0, AttenuationType.LINEAR, x, y, z);
	}

	public PositionedSoundRecord(ResourceLocation location, SoundCategory category, float volume, float pitch, boolean repeat, int repeatDelay,
			AttenuationType attenuation, float x, float y, float z) {
		this.location = location;
	}

	@Override public ResourceLocation func_147650_b() { return location; }
}
