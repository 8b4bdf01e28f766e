// Stand-in for Forge 1.12.2's ForgeHooksClient (stubs/: not Forge's code).
package net.minecraftforge.client;

import javax.vecmath.Matrix4f;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

public class ForgeHooksClient {
	/** The model as it is, with no transform for the view (models carry none here). */
	public static Pair<? extends IBakedModel, Matrix4f> handlePerspective(IBakedModel model, ItemCameraTransforms.TransformType type) { return Pair.of(model, null); }
}
