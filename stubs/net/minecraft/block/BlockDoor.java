// Stand-in for Minecraft 1.12.2's BlockDoor: a door's two halves, its facing and open state (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public class BlockDoor extends Block {
	/** FACING */
	public static final PropertyDirection field_176520_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	/** OPEN */
	public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
	/** POWERED */
	public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
	/** HALF */
	public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

	protected BlockDoor(Material material) {
		super(material);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH).func_177226_a(field_176519_b, false)
				.func_177226_a(field_176522_N, false).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
	}

	/**
	 * Unlike the game's door, this one has no hinge property; in the game the upper half also
	 * stores its hinge side in metadata bit 1.
	 */
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176523_O, field_176520_a, field_176519_b, field_176522_N }); }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }

	/** getStateFromMeta: an upper half keeps 8 and the power (2), a lower half its facing (0-3) and the open flag (4) */
	@Override public IBlockState func_176203_a(int meta) {
		// Nothing overrides getActualState, so an upper half read back keeps the default facing
		// and open flag; the game copies both from the lower half.
		return (meta & 8) > 0 ? func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.UPPER).func_177226_a(field_176522_N, (meta & 2) > 0)
				: func_176223_P().func_177226_a(field_176520_a, EnumFacing.func_176731_b((meta & 3) + 3)).func_177226_a(field_176519_b, (meta & 4) > 0);
	}

	/** getMetaFromState */
	@Override public int func_176201_c(IBlockState state) {
		if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER) return 8 | (state.func_177229_b(field_176522_N) ? 2 : 0);
		return state.func_177229_b(field_176520_a).func_176746_e().func_176736_b() | (state.func_177229_b(field_176519_b) ? 4 : 0);
	}

	public enum EnumDoorHalf implements IStringSerializable {
		UPPER, LOWER;

		@Override public String func_176610_l() { return this == UPPER ? "upper" : "lower"; }
	}
}
