// Stand-in for Minecraft 1.12.2's NodeProcessor: tells a path finder what each place is for a mob (stubs/: not the game's code).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.IBlockAccess;

public abstract class NodeProcessor {
	/** canEnterDoors */
	protected boolean field_176180_f;
	/** canOpenDoors */
	protected boolean field_176181_g;

	/** init: the world and the mob the next path is for */
	public void func_186315_a(IBlockAccess source, EntityLiving mob) {}

	/** getPathNodeType */
	public abstract PathNodeType func_186330_a(IBlockAccess access, int x, int y, int z);
}
