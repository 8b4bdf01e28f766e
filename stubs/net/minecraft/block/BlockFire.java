// Stand-in for Minecraft 1.12.2's BlockFire: the fire block, its age and the table of what burns (stubs/: not the game's code).
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFire extends Block {
	/** AGE */
	public static final PropertyInteger field_176543_a = PropertyInteger.func_177719_a("age", 0, 15);
	private final Map<Block, Integer> encouragements = new HashMap<>();
	private final Map<Block, Integer> flammabilities = new HashMap<>();

	protected BlockFire() {
		super(Material.field_151581_o);
		this.func_149675_a(true);
	}

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176543_a }); }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	/** getStateFromMeta: the age */
	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176543_a, meta); }
	/** getMetaFromState */
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176543_a); }
	/** tickRate */
	@Override public int func_149738_a(World world) { return 30; }

	/** onBlockAdded: the new fire's first tick is scheduled */
	@Override public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		world.func_175684_a(pos, this, func_149738_a(world) + world.field_73012_v.nextInt(10));
	}

	/** setFireInfo */
	public void func_180686_a(Block block, int encouragement, int flammability) {
		encouragements.put(block, encouragement);
		flammabilities.put(block, flammability);
	}

	public int getFlammability(Block block) { return flammabilities.getOrDefault(block, 0); }
	public int getEncouragement(Block block) { return encouragements.getOrDefault(block, 0); }

	public boolean canCatchFire(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return world.func_180495_p(pos).func_177230_c().getFlammability(world, pos, face) > 0;
	}

	/** canPlaceBlockAt: on a block solid on top, or beside one that can catch fire */
	public boolean func_176196_c(World world, BlockPos pos) {
		if (world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP)) return true;
		for (EnumFacing facing : EnumFacing.values()) {
			if (canCatchFire(world, pos.func_177972_a(facing), facing.func_176734_d())) return true;
		}
		return false;
	}

	/** canDie: rain puts fire out; the stand-in's world has no weather */
	protected boolean func_176537_d(World world, BlockPos pos) { return world.func_72896_J(); }
}
