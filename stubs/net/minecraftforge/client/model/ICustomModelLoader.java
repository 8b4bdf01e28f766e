// Stand-in for Forge 1.12.2's ICustomModelLoader (stubs/: not Forge's code).
package net.minecraftforge.client.model;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public interface ICustomModelLoader {
	/** onResourceManagerReload */
	void func_110549_a(IResourceManager manager);

	boolean accepts(ResourceLocation modelLocation);

	IModel loadModel(ResourceLocation modelLocation) throws Exception;
}
