package ctb.renders;

import ctb.models.ModelBeardieBase;

import net.minecraft.util.ResourceLocation;

public class ModelReader {
	/**
	 * The model of a .bmodel file. None ships yet, so the model has no pieces and callers fall
	 * back to the OBJ model of the same name.
	 */
	public static ModelBeardieBase readModel(ResourceLocation location) {
		return new ModelBeardieBase();
	}
}
