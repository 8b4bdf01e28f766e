// Stand-in for Minecraft 1.12.2's SoundEvent (stubs/: not the game's code).
package net.minecraft.util;

public class SoundEvent {
	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }

	/** getSoundName */
	public ResourceLocation func_187503_a() { return soundName; }
}
