// Stand-in for Minecraft 1.12.2's IBlockState: a block in one of its states (stubs/: not the game's code).
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	/** getBlock */
	Block func_177230_c();
}
