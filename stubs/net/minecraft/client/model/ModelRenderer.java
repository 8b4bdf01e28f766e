// Stand-in for Minecraft 1.12.2's ModelRenderer: a model part's pivot and angles; nothing drawn here (stubs/: not the game's code).
package net.minecraft.client.model;

public class ModelRenderer {
	/** rotationPointX, rotationPointY, rotationPointZ */
	public float field_78800_c, field_78797_d, field_78798_e;
	/** rotateAngleX, rotateAngleY, rotateAngleZ (radians) */
	public float field_78795_f, field_78796_g, field_78808_h;
}
