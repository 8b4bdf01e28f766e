// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 main slots (0-8 the hotbar), 4 armour, 1 off hand,
// and the stack held by the mouse (stubs/: not the game's code).
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryPlayer implements IInventory {
	private final ItemStack[] slots = new ItemStack[41];
	private ItemStack held = ItemStack.field_190927_a;
	/** currentItem: the selected hotbar slot */
	public int field_70461_c;

	public InventoryPlayer(EntityPlayer player) {
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

	@Override public int func_70302_i_() { return slots.length; }
	@Override public ItemStack func_70301_a(int index) { return slots[index]; }
	@Override public void func_70299_a(int index, ItemStack stack) { slots[index] = stack; }

	/** addItemStackToInventory: tops up stacks of the same item, then fills empty main slots, each up to the item's limit; false when some is left */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
				ItemStack in = slots[i];
				if (pass == 1 && in.func_190926_b()) {
					slots[i] = stack.func_77946_l();
					slots[i].func_190920_e(Math.min(stack.func_190916_E(), stack.func_77973_b().func_77639_j()));
					stack.func_190918_g(slots[i].func_190916_E());
				} else if (pass == 0 && !in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && in.func_77952_i() == stack.func_77952_i() && !in.func_77942_o() && !stack.func_77942_o()) {
					int moved = Math.min(stack.func_190916_E(), in.func_77973_b().func_77639_j() - in.func_190916_E());
					in.func_190917_f(Math.max(0, moved));
					stack.func_190918_g(Math.max(0, moved));
				}
			}
		}
		return stack.func_190926_b();
	}

	/** clear: empties every slot */
	public void func_174888_l() { Arrays.fill(slots, ItemStack.field_190927_a); }

	/** clearMatchingItems: takes up to removeCount (-1: all) of the item (null: any; meta -1: any damage) out of the slots; returns how many */
	public int func_174925_a(Item item, int meta, int removeCount, NBTTagCompound nbt) {
		int removed = 0;
		for (int i = 0; i < slots.length && (removeCount < 0 || removed < removeCount); i++) {
			ItemStack in = slots[i];
			if (in.func_190926_b() || item != null && in.func_77973_b() != item || meta > -1 && in.func_77952_i() != meta) continue;
			int n = removeCount < 0 ? in.func_190916_E() : Math.min(removeCount - removed, in.func_190916_E());
			in.func_190918_g(n);
			removed += n;
			if (in.func_190926_b()) slots[i] = ItemStack.field_190927_a;
		}
		return removed;
	}

	/** markDirty: nothing is saved here */
	public void func_70296_d() {}

	/** hasItemStack: a stack of the same item and damage is in it */
	public boolean func_70431_c(ItemStack stack) {
		for (ItemStack in : slots) if (!in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && in.func_77952_i() == stack.func_77952_i()) return true;
		return false;
	}


	/** setItemStack: the stack held by the mouse */
	public void func_70437_b(ItemStack stack) { this.held = stack; }
	/** getItemStack: the stack held by the mouse */
	public ItemStack func_70445_o() { return held; }
}
