/*
 * Holds nine item slots for a placed crate. On save it writes them as an "Items" list of per-slot
 * tags, and on load it reads each tag back by its slot index. The same save tag is sent to clients
 * as the block's update tag.
 */
package ctb.tileentity;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * A Fallschirmjager crate standing as a block: nine slots like the dropped crate
 * (EntityFallschirmjagerCrate), which GuiFallschirmjagerCrate sorts into rows. It saves its slots, and
 * clients get them with the block.
 */
public class TileFallschirmjagerCrate extends TileEntity implements IInventory
{
	private final ItemStack[] items = new ItemStack[9];

	public TileFallschirmjagerCrate()
	{
		// Empty slots hold the shared empty stack rather than null, because saving calls a method
		// on every slot.
		Arrays.fill(items, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_()
	{
		return items.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return items[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		items[index] = stack;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		NBTTagList list = compound.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = list.func_150305_b(i);
			// Slots with no tag in the list keep whatever they held before loading. A slot byte
			// outside 0 to 8 throws.
			items[item.func_74771_c("Slot")] = new ItemStack(item);
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < items.length; i++)
		{
			if (!items[i].func_190926_b())
			{
				NBTTagCompound item = new NBTTagCompound();
				// Only filled slots are written, each tagged with its index so loading puts it
				// back in the same place.
				item.func_74774_a("Slot", (byte) i);
				list.func_74742_a(items[i].func_77955_b(item));
			}
		}
		compound.func_74782_a("Items", list);
		return compound;
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return func_189515_b(new NBTTagCompound());
	}
}
