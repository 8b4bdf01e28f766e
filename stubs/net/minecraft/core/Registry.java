// Stand-in for Minecraft 1.20.1's Registry: entries by name, in order; also the Forge registry over it (stubs/: not the game's code).
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
	private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();

	/** 1.20.1 entries carry no name of their own: register(key, value) is the way in. */
	@Override public void register(T value) { throw new IllegalArgumentException("A 1.20.1 registry entry needs a name"); }

	@Override public void register(ResourceLocation key, T value) {
		if (byName.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
	}

	/** getKey */
	public ResourceLocation m_7981_(T value) {
		for (Map.Entry<ResourceLocation, T> e : byName.entrySet()) if (e.getValue() == value) return e.getKey();
		return null;
	}
}
