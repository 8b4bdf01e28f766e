// Stand-in for Minecraft 1.12.2's RayTraceResult: what a ray hit, and where (stubs/: not the game's code).
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
	/** entityHit: null for a box or block hit */
	public Entity field_72308_g;
	/** hitVec */
	public Vec3d field_72307_f;

	public RayTraceResult(Entity entity, Vec3d hitVec) {
		this.field_72308_g = entity;
		this.field_72307_f = hitVec;
	}

	public RayTraceResult(Vec3d hitVec) { this(null, hitVec); }
}
