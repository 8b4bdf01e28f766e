// Stand-in for Minecraft 1.12.2's AxisAlignedBB: a box between two corners (stubs/: not the game's code).
package net.minecraft.util.math;

public class AxisAlignedBB {
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	/** setMaxY: a new box */
	public AxisAlignedBB func_186666_e(double y) { return new AxisAlignedBB(field_72340_a, field_72338_b, field_72339_c, field_72336_d, y, field_72334_f); }

	/** expand: stretched on the side each amount points to */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
				field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}

	/** grow: on every side */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** intersects */
	public boolean func_72326_a(AxisAlignedBB o) {
		return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b
				&& field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
	}

	/** contains: strictly inside */
	public boolean func_72318_a(Vec3d v) {
		return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e
				&& v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
	}

	/** calculateIntercept: where the segment from a to b first enters the box, or null */
	public RayTraceResult func_72327_a(Vec3d a, Vec3d b) {
		double[] from = { a.field_72450_a, a.field_72448_b, a.field_72449_c }, to = { b.field_72450_a, b.field_72448_b, b.field_72449_c };
		double[] min = { field_72340_a, field_72338_b, field_72339_c }, max = { field_72336_d, field_72337_e, field_72334_f };
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			double d = to[i] - from[i];
			if (d == 0) {
				if (from[i] < min[i] || from[i] > max[i]) return null;
				continue;
			}
			double t1 = (min[i] - from[i]) / d, t2 = (max[i] - from[i]) / d;
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		if (enter > exit) return null;
		return new RayTraceResult(new Vec3d(from[0] + (to[0] - from[0]) * enter, from[1] + (to[1] - from[1]) * enter, from[2] + (to[2] - from[2]) * enter));
	}
}
