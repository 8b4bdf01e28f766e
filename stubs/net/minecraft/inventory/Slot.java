// Stand-in for Minecraft 1.12.2's Slot: one slot of an inventory shown in a container (stubs/: not the game's code).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	/** inventory */
	public final IInventory field_75224_c;
	/** slotIndex */
	private final int field_75225_a;
	/** slotNumber: its index in the container */
	public int field_75222_d;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.field_75225_a = index;
	}

	/** isItemValid */
	public boolean func_75214_a(ItemStack stack) { return true; }
	/** getStack */
	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75225_a); }
	/** putStack */
	public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(field_75225_a, stack); func_75218_e(); }
	/** onSlotChanged */
	public void func_75218_e() {}
	/** getSlotStackLimit */
	public int func_75219_a() { return 64; }
	/** onTake */
	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) { func_75218_e(); return stack; }
}
