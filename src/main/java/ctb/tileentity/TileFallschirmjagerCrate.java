package ctb.tileentity;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A Fallschirmjager crate standing as a block: nine slots like the dropped crate
 * (EntityFallschirmjagerCrate), which GuiFallschirmjagerCrate sorts into rows.
 */
public class TileFallschirmjagerCrate extends TileEntity implements IInventory
{
	private final ItemStack[] items = new ItemStack[9];

	public TileFallschirmjagerCrate()
	{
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
}
