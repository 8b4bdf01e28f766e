// Stand-in for Forge 1.20.1's RegisterKeyMappingsEvent (stubs/: not Forge's code).
package net.minecraftforge.client.event;

import org.apache.commons.lang3.ArrayUtils;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final Options options;

	public RegisterKeyMappingsEvent(Options options) { this.options = options; }

	/** Adds the key to the game's key mappings. */
	public void register(KeyMapping key) { options.f_92059_ = ArrayUtils.add(options.f_92059_, key); }
}
