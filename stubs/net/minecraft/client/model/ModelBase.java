// Stand-in for Minecraft 1.12.2's ModelBase: nothing drawn here (stubs/: not the game's code).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
	/** render */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

	/** copyModelAngles: dest takes source's pivot and angles */
	public static void func_178685_a(ModelRenderer source, ModelRenderer dest) {
		dest.field_78800_c = source.field_78800_c;
		dest.field_78797_d = source.field_78797_d;
		dest.field_78798_e = source.field_78798_e;
		dest.field_78795_f = source.field_78795_f;
		dest.field_78796_g = source.field_78796_g;
		dest.field_78808_h = source.field_78808_h;
	}
}
