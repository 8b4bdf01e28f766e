// Stand-in for Minecraft 1.12.2's TileEntityItemStackRenderer (stubs/: not the game's code).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
	/** renderByItem: the vanilla items it draws are none of the mod's */
	public void func_192838_a(ItemStack stack, float partialTicks) {}
}
