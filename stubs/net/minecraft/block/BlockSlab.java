// Stand-in for Minecraft 1.12.2's BlockSlab: a half block in the bottom or top half (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public abstract class BlockSlab extends Block {
	/** HALF */
	public static final PropertyEnum<EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);

	public BlockSlab(Material material) {
		super(material);
		this.func_180632_j(func_176223_P().func_177226_a(field_176554_a, EnumBlockHalf.BOTTOM));
	}

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176554_a }); }
	/**
	 * isOpaqueCube stays Block's true even for a single slab; in the game a slab is opaque only
	 * when it is double.
	 */
	@Override public boolean func_149686_d(IBlockState state) { return func_176552_j(); }
	/** getMetaFromState: 8 for the top half */
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP ? 8 : 0; }
	/** getStateFromMeta */
	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176554_a, (meta & 8) != 0 ? EnumBlockHalf.TOP : EnumBlockHalf.BOTTOM); }
	/** isDouble */
	public abstract boolean func_176552_j();

	public enum EnumBlockHalf implements IStringSerializable {
		TOP, BOTTOM;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
