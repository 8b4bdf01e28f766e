// Stand-in for Minecraft 1.12.2's EntityItem: a stack lying in the world (stubs/: not the game's code).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.stack = stack;
	}

	@Override protected void func_70088_a() {}
	/** readEntityFromNBT: the stack */
	@Override protected void func_70037_a(NBTTagCompound compound) { stack = new ItemStack(compound.func_74775_l("Item")); }
	/** writeEntityToNBT */
	@Override protected void func_70014_b(NBTTagCompound compound) { compound.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound())); }

	/** getItem */
	public ItemStack func_92059_d() { return stack; }
}
