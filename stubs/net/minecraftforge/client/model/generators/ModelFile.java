// Stand-in for Forge 1.20.1's ModelFile (stubs/: not Forge's code).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
	protected ResourceLocation location;

	protected ModelFile(ResourceLocation location) { this.location = location; }

	public ResourceLocation getLocation() { return location; }

	/** A model named without checking that it exists. */
	public static class UncheckedModelFile extends ModelFile {
		public UncheckedModelFile(String location) { super(new ResourceLocation(location)); }
	}
}
