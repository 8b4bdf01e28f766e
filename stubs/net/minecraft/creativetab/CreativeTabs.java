// Stand-in for Minecraft 1.12.2's CreativeTabs (stubs/: not the game's code).
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	public CreativeTabs(String label) {}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();
}
