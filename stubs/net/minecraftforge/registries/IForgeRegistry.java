// Stand-in for Forge's IForgeRegistry (stubs/: not Forge's code).
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(V value);

	/** 1.20.1: registers the value under the name; 1.12.2 values carry their own. */
	default void register(net.minecraft.resources.ResourceLocation key, V value) { register(value); }
}
