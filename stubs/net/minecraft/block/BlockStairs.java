// Stand-in for Minecraft 1.12.2's BlockStairs: stairs made of another block, with facing, half and shape (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public class BlockStairs extends Block {
	/** FACING */
	public static final PropertyDirection field_176309_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	/** HALF */
	public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);
	/** SHAPE */
	public static final PropertyEnum<EnumShape> field_176310_M = PropertyEnum.func_177709_a("shape", EnumShape.class);

	protected BlockStairs(IBlockState modelState) {
		super(modelState.func_177230_c().func_149688_o());
		this.func_180632_j(func_176223_P().func_177226_a(field_176308_b, EnumHalf.BOTTOM));
	}

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176309_a, field_176308_b, field_176310_M }); }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	/** getStateFromMeta: the facing's horizontal index (0-3), 4 for the top half; the shape comes from the stairs around */
	@Override public IBlockState func_176203_a(int meta) {
		// Bits 0-1 are the horizontal index here, so 0 is south; the game stores 5 minus the
		// facing's index, so 0 is east and 3 north.
		return func_176223_P().func_177226_a(field_176309_a, EnumFacing.func_176731_b(meta & 3)).func_177226_a(field_176308_b, (meta & 4) > 0 ? EnumHalf.TOP : EnumHalf.BOTTOM);
	}
	/** getMetaFromState */
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176309_a).func_176736_b() | (state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0); }

	public enum EnumHalf implements IStringSerializable {
		TOP, BOTTOM;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}

	public enum EnumShape implements IStringSerializable {
		/**
		 * Only the straight shape exists here; the game also has four corner shapes, which its
		 * getActualState sets.
		 */
		STRAIGHT;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
