// Stand-in for Minecraft 1.12.2's IInventory (stubs/: not the game's code).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	/** getSizeInventory */
	int func_70302_i_();
	/** getStackInSlot */
	ItemStack func_70301_a(int index);
	/** setInventorySlotContents */
	void func_70299_a(int index, ItemStack stack);
}
