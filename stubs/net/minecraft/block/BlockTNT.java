// Stand-in for Minecraft 1.12.2's BlockTNT (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTNT extends Block {
	/** EXPLODE */
	public static final PropertyBool field_176246_a = PropertyBool.func_177716_a("explode");

	public BlockTNT() {
		super(Material.field_151590_u);
		this.func_180632_j(func_176223_P().func_177226_a(field_176246_a, false));
	}

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176246_a }); }
	/** getStateFromMeta: 1 when set to explode */
	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176246_a, (meta & 1) > 0); }
	/** getMetaFromState */
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176246_a) ? 1 : 0; }

	/** onPlayerDestroy: TNT set to explode would be primed; the stand-in has no explosions */
	public void func_176206_d(World world, BlockPos pos, IBlockState state) {}
}
