// Stand-in for Minecraft 1.12.2's LayerBipedArmor: the worn armour layer, nothing drawn here (stubs/: not the game's code).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.EntityLivingBase;

public class LayerBipedArmor implements LayerRenderer<EntityLivingBase> {
	public LayerBipedArmor(RenderPlayer renderer) {}

	@Override public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}
	@Override public boolean func_177142_b() { return false; }
}
