// Stand-in for Forge 1.20.1's StandaloneGeometryBakingContext (stubs/: not Forge's code).
package net.minecraftforge.client.model.geometry;

import net.minecraft.resources.ResourceLocation;

public class StandaloneGeometryBakingContext {
	private StandaloneGeometryBakingContext() {}

	public static StandaloneGeometryBakingContext create(ResourceLocation modelName) { return new StandaloneGeometryBakingContext(); }
}
