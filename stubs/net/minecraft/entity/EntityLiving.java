// Stand-in for Minecraft 1.12.2's EntityLiving: a mob, with its navigator (stubs/: not the game's code).
package net.minecraft.entity;

import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	/** navigator */
	protected PathNavigate field_70699_by;

	public EntityLiving(World world) {
		super(world);
		this.field_70699_by = func_175447_b(world);
	}

	/** createNavigator */
	protected PathNavigate func_175447_b(World world) { return new PathNavigateGround(this, world); }
	/** getNavigator */
	public PathNavigate func_70661_as() { return field_70699_by; }
}
