// Stand-in for Minecraft 1.12.2's ITileEntityProvider: a block that has a tile entity (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	/** createNewTileEntity */
	TileEntity func_149915_a(World world, int meta);
}
