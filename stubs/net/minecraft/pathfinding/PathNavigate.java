// Stand-in for Minecraft 1.12.2's PathNavigate: a mob's navigator with its path finder (stubs/: not the game's code).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate {
	/** nodeProcessor */
	protected NodeProcessor field_179695_a;

	public PathNavigate(EntityLiving entity, World world) {
		func_179679_a();
	}

	/** getPathFinder: makes the path finder, and with it the node processor */
	protected abstract PathFinder func_179679_a();

	/** getNodeProcessor */
	public NodeProcessor func_189566_q() { return field_179695_a; }
}
