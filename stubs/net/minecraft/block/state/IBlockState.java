// Stand-in for Minecraft 1.12.2's IBlockState: a block in one of its states (stubs/: not the game's code).
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	/** getBlock */
	Block func_177230_c();

	/** isFullBlock: a block of solid material fills its space */
	default boolean func_185913_b() { return func_177230_c().func_149688_o().func_76220_a(); }
}
