// Stand-in for Minecraft 1.12.2's ModelBase: nothing drawn here (stubs/: not the game's code).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
	/** render */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}
}
