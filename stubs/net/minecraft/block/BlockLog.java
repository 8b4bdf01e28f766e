// Stand-in for Minecraft 1.12.2's BlockLog: a wooden log lying along an axis (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public abstract class BlockLog extends Block {
	/** LOG_AXIS */
	public static final PropertyEnum<EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", EnumAxis.class);

	public BlockLog() {
		super(Material.field_151575_d);
		this.func_180632_j(func_176223_P().func_177226_a(field_176299_a, EnumAxis.Y));
	}

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176299_a }); }

	public enum EnumAxis implements IStringSerializable {
		X, Y, Z, NONE;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
