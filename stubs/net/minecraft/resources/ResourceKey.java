// Stand-in for Minecraft 1.20.1's ResourceKey (stubs/: not the game's code).
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
	public final ResourceLocation registry, location;

	private ResourceKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	/** create: the key of an entry of the registry under registryKey */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) { return new ResourceKey<>(registryKey.location, location); }
	/** createRegistryKey */
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) { return new ResourceKey<>(new ResourceLocation("root"), location); }

	@Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
