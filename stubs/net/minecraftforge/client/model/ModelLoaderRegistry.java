// Stand-in for Forge 1.12.2's ModelLoaderRegistry: the custom model loaders (stubs/: not Forge's code).
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class ModelLoaderRegistry {
	private static final List<ICustomModelLoader> loaders = new ArrayList<>();

	public static void registerLoader(ICustomModelLoader loader) { loaders.add(loader); }

	/** The model of the first loader that accepts the location; null where none does (JSON models are not read here). */
	public static IModel getModel(ResourceLocation location) throws Exception {
		for (ICustomModelLoader loader : loaders) {
			if (loader.accepts(location)) return loader.loadModel(location);
		}
		return null;
	}
}
