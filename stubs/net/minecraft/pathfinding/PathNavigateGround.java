// Stand-in for Minecraft 1.12.2's PathNavigateGround: the navigator of mobs that walk (stubs/: not the game's code).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
	public PathNavigateGround(EntityLiving entity, World world) { super(entity, world); }

	@Override protected PathFinder func_179679_a() {
		this.field_179695_a = new WalkNodeProcessor();
		this.field_179695_a.field_176180_f = true;
		return new PathFinder(this.field_179695_a);
	}
}
