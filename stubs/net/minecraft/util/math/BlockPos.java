// Stand-in for Minecraft 1.12.2's BlockPos (stubs/: not the game's code).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
	/** ORIGIN */
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	private final int x, y, z;

	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos(net.minecraft.entity.Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	/** add */
	public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	/** up */
	public BlockPos func_177984_a() { return func_177982_a(0, 1, 0); }
	/** down */
	public BlockPos func_177977_b() { return func_177982_a(0, -1, 0); }
	/** offset: one block that way */
	public BlockPos func_177972_a(EnumFacing facing) { return func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e()); }
	/** north */
	public BlockPos func_177978_c() { return func_177982_a(0, 0, -1); }
	/** south */
	public BlockPos func_177968_d() { return func_177982_a(0, 0, 1); }
	/** west */
	public BlockPos func_177976_e() { return func_177982_a(-1, 0, 0); }
	/** east */
	public BlockPos func_177974_f() { return func_177982_a(1, 0, 0); }

	/**
	 * Only another BlockPos can be equal here, while the game's Vec3i-based equals accepts any
	 * Vec3i with the same coordinates.
	 */
	@Override public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z; }
	@Override public int hashCode() { return (y + z * 31) * 31 + x; }
	@Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
