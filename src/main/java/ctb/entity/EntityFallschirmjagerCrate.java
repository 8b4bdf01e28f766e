package ctb.entity;

import ctb.CTB;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The weapons container dropped with German paratroopers, who jump with their sidearm only and take
 * their guns from it (GuiFallschirmjagerCrate).
 */
public class EntityFallschirmjagerCrate extends Entity implements IInventory {
	private final ItemStack[] items = new ItemStack[9];

	public EntityFallschirmjagerCrate(World world) {
		super(world);
		Arrays.fill(items, ItemStack.field_190927_a);
	}

	/** Packs the crate: rifles, submachine guns, a shotgun and a panzerfaust. */
	public void addItems() {
		Item[] load = { CTB.fg42, CTB.fg42, CTB.fg42v1, CTB.sturmgewehr, CTB.mp40i, CTB.mp40i, CTB.m30Drilling, CTB.panzerfaust };
		for (int i = 0; i < load.length; i++) {
			items[i] = new ItemStack(load[i]);
		}
	}

	@Override
	public int func_70302_i_() {
		return items.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return items[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items[index] = stack;
	}
}
