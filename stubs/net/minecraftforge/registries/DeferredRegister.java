// Stand-in for Forge 1.20.1's DeferredRegister: entries are made and registered when the bus it was given posts the
// RegisterEvent (stubs/: not Forge's code).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final IForgeRegistry<? super T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<? super T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	/** The registry may be one of a supertype, e.g. 1.12.2's items for 1.20.1's. */
	public static <T> DeferredRegister<T> create(IForgeRegistry<? super T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

	/** A registry known by key only: nothing here reads it, so its entries are made but kept by no registry. */
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(null, modid); }

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<T> ro = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(ro, sup);
		return (RegistryObject<I>) ro;
	}

	public void register(IEventBus bus) { bus.register(new EventDispatcher(this)); }

	public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }

	/** Makes each entry not yet made and registers it under its name. */
	private void addEntries() {
		List<RegistryObject<T>> todo = new ArrayList<>(entries.keySet());
		for (RegistryObject<T> ro : todo) {
			if (ro.value != null) continue;
			T value = entries.get(ro).get();
			if (registry != null) registry.register(ro.getId(), value);
			ro.value = value;
		}
	}

	public static class EventDispatcher {
		private final DeferredRegister<?> register;

		EventDispatcher(DeferredRegister<?> register) { this.register = register; }

		@SubscribeEvent
		public void handleEvent(RegisterEvent event) { register.addEntries(); }
	}
}
