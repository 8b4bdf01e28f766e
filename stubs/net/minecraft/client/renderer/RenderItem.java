// Stand-in for Minecraft 1.12.2's RenderItem: hands a built-in model to the item's own renderer; other models are not
// drawn here (stubs/: not the game's code).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem {
	private final ItemModelMesher mesher = new ItemModelMesher();

	/** getItemModelMesher */
	public ItemModelMesher func_175037_a() { return mesher; }

	/** renderItem: as the game does, from the model's corner, under its own matrix */
	public void func_180454_a(ItemStack stack, IBakedModel model) {
		if (!model.func_188618_c()) return;
		GL11.glPushMatrix();
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		stack.func_77973_b().getTileEntityItemStackRenderer().func_192838_a(stack, 1.0F);
		GL11.glPopMatrix();
	}

	/** renderItem: the stack's model in the view, as the game draws a held item */
	public void func_184392_a(ItemStack stack, EntityLivingBase entity, ItemCameraTransforms.TransformType transform, boolean leftHanded) {
		func_180454_a(stack, mesher.func_178089_a(stack).handlePerspective(transform).getLeft());
	}

	/** renderItemAndEffectIntoGUI: nothing is drawn here */
	public void func_175042_a(ItemStack stack, int x, int y) {}
}
