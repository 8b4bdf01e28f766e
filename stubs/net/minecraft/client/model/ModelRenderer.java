// Stand-in for Minecraft 1.12.2's ModelRenderer: a model part's pivot, angles and visibility; nothing drawn here (stubs/: not the game's code).
package net.minecraft.client.model;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
	/** rotationPointX, rotationPointY, rotationPointZ */
	public float field_78800_c, field_78797_d, field_78798_e;
	/** rotateAngleX, rotateAngleY, rotateAngleZ (radians) */
	public float field_78795_f, field_78796_g, field_78808_h;
	/** showModel */
	public boolean field_78806_j = true;

	/** postRender: moves the GL matrix to the part's pivot, turned by its angles */
	public void func_78794_c(float scale) {
		GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		GL11.glRotatef((float) Math.toDegrees(field_78808_h), 0, 0, 1);
		GL11.glRotatef((float) Math.toDegrees(field_78796_g), 0, 1, 0);
		GL11.glRotatef((float) Math.toDegrees(field_78795_f), 1, 0, 0);
	}
}
