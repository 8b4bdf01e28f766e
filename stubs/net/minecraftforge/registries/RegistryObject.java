// Stand-in for Forge 1.20.1's RegistryObject: filled when its DeferredRegister's entries are registered (stubs/: not Forge's code).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	T value;

	RegistryObject(ResourceLocation name) { this.name = name; }

	public ResourceLocation getId() { return name; }

	@Override public T get() {
		if (value == null) throw new NullPointerException("Registry Object not present: " + name);
		return value;
	}
}
