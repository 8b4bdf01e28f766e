// Stand-in for Minecraft 1.20.1's BlockEntityWithoutLevelRenderer; it extends its 1.12.2 counterpart, so a 1.12.2 screen
// can draw a gun through the same renderer (stubs/: not the game's code).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class BlockEntityWithoutLevelRenderer extends TileEntityItemStackRenderer {
	/** What the 1.12.2 form drew: the host's buffer for it. */
	public final BufferBuilder drawn = new BufferBuilder(256);

	public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {}

	/** renderByItem: the vanilla items it draws are none of the mod's */
	public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {}

	/** renderByItem in 1.12.2's form: the stack (with its NBT data) drawn by the 1.20.1 form as held in the third-person right hand, into drawn */
	@Override public void func_192838_a(net.minecraft.item.ItemStack stack, float partialTicks) {
		if (!(stack.func_77973_b() instanceof ItemLike)) return;
		ItemStack copy = new ItemStack((ItemLike) stack.func_77973_b(), stack.func_190916_E());
		copy.func_77982_d(stack.func_77978_p());
		m_108829_(copy, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, new PoseStack(), type -> drawn, 15728880, 0);
	}
}
