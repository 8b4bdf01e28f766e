// Stand-in for Forge's IForgeRegistry (stubs/: not Forge's code).
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(V value);
}
