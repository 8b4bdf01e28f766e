// Stand-in for Minecraft 1.12.2's EntityItem: a stack lying in the world (stubs/: not the game's code).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.stack = stack;
	}

	/** entityInit, readEntityFromNBT, writeEntityToNBT: nothing calls an item's save here */
	@Override protected void func_70088_a() {}
	@Override protected void func_70037_a(NBTTagCompound compound) {}
	@Override protected void func_70014_b(NBTTagCompound compound) {}

	/** getItem */
	public ItemStack func_92059_d() { return stack; }
}
