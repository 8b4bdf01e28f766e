// Stand-in for Minecraft 1.20.1's SoundEvent: the 1.12.2 one under its 1.20.1 name (stubs/: not the game's code).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent extends net.minecraft.util.SoundEvent {
	private final ResourceLocation location;
	/** The fixed range it is heard in. */
	public final float range;

	private SoundEvent(ResourceLocation location, float range) {
		super(location);
		this.location = location;
		this.range = range;
	}

	/** createFixedRangeEvent */
	public static SoundEvent m_262856_(ResourceLocation location, float range) { return new SoundEvent(location, range); }
	/** getLocation */
	public ResourceLocation m_11660_() { return location; }
}
