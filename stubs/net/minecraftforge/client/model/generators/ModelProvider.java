// Stand-in for Forge 1.20.1's ModelProvider: writes each built model to assets/<ns>/models/<path>.json (stubs/: not Forge's code).
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
	protected final PackOutput output;
	protected final String modid, folder;
	protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
	protected final ExistingFileHelper existingFileHelper;
	protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

	protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.modid = modid;
		this.folder = folder;
		this.factory = factory;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void registerModels();

	/** The builder of the model at the path, under this provider's folder when the path names none. */
	public T getBuilder(String path) {
		ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
		ResourceLocation outputLoc = loc.m_135815_().contains("/") ? loc : new ResourceLocation(loc.m_135827_(), folder + "/" + loc.m_135815_());
		// Forge also records the location as generated with the file helper; this skips it.
		return generatedModels.computeIfAbsent(outputLoc, l -> factory.apply(l, existingFileHelper));
	}

	@Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
		generatedModels.clear();
		registerModels();
		List<CompletableFuture<?>> writes = new ArrayList<>();
		generatedModels.forEach((loc, model) -> writes.add(DataProvider.m_253162_(cache, model.toJson(), output.m_245114_().resolve("assets/" + loc.m_135827_() + "/models/" + loc.m_135815_() + ".json"))));
		return CompletableFuture.allOf(writes.toArray(new CompletableFuture[0]));
	}
}
