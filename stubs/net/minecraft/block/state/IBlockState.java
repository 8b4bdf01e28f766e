// Stand-in for Minecraft 1.12.2's IBlockState: a block in one of its states (stubs/: not the game's code).
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
	/** getBlock */
	Block func_177230_c();
	/** getValue */
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);
	/** withProperty */
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
	/** cycleProperty: the next allowed value, after the last the first */
	<T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);
	/** getMaterial */
	Material func_185904_a();
	/** canProvidePower */
	boolean func_185897_m();
	/** neighborChanged: tells the block a neighbour changed */
	void func_189546_a(World world, BlockPos pos, Block from, BlockPos fromPos);
	boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);

	/** isFullBlock: a block of solid material that is a full cube, as the block tells (a single slab is not) */
	default boolean func_185913_b() { return func_177230_c().func_149688_o().func_76220_a() && func_177230_c().func_149686_d(this); }
}
