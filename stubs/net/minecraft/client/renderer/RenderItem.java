// Stand-in for Minecraft 1.12.2's RenderItem (stubs/: not the game's code).
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {
	/** renderItemAndEffectIntoGUI: nothing is drawn here */
	public void func_175042_a(ItemStack stack, int x, int y) {}
}
