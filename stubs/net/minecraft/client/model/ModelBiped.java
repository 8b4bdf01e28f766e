// Stand-in for Minecraft 1.12.2's ModelBiped: the humanoid model's parts at their pivots, nothing drawn here (stubs/: not the game's code).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	/** bipedHead, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg */
	public ModelRenderer field_78116_c = part(0, 0), field_78115_e = part(0, 0), field_178723_h = part(-5, 2),
			field_178724_i = part(5, 2), field_178721_j = part(-1.9F, 12), field_178722_k = part(1.9F, 12);

	private static ModelRenderer part(float x, float y) {
		ModelRenderer part = new ModelRenderer();
		part.field_78800_c = x;
		part.field_78797_d = y;
		return part;
	}
}
