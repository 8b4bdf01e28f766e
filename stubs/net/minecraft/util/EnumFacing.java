// Stand-in for Minecraft 1.12.2's EnumFacing: the six directions, north being -z and east +x (stubs/: not the game's code).
package net.minecraft.util;

import com.google.common.base.Predicate;

public enum EnumFacing implements IStringSerializable {
	DOWN(1, -1, 0, -1, 0), UP(0, -1, 0, 1, 0), NORTH(3, 2, 0, 0, -1), SOUTH(2, 0, 0, 0, 1), WEST(5, 1, -1, 0, 0), EAST(4, 3, 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int opposite, horizontalIndex, x, y, z;

	EnumFacing(int opposite, int horizontalIndex, int x, int y, int z) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getFrontOffsetX */
	public int func_82601_c() { return x; }
	/** getFrontOffsetY */
	public int func_96559_d() { return y; }
	/** getFrontOffsetZ */
	public int func_82599_e() { return z; }
	/** getHorizontalIndex: south 0, west 1, north 2, east 3 */
	public int func_176736_b() { return horizontalIndex; }
	/** getHorizontal */
	public static EnumFacing func_176731_b(int index) { return HORIZONTALS[Math.abs(index % 4)]; }
	/** getOpposite */
	public EnumFacing func_176734_d() { return values()[opposite]; }
	/** rotateY: a quarter turn clockwise seen from above */
	public EnumFacing func_176746_e() { return func_176731_b(horizontalIndex + 1); }
	@Override public String func_176610_l() { return name().toLowerCase(); }

	public enum Plane implements Predicate<EnumFacing> {
		HORIZONTAL;

		@Override public boolean apply(EnumFacing facing) { return facing != null && facing.y == 0; }
	}
}
