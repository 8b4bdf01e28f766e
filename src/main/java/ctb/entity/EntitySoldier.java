package ctb.entity;

import ctb.entity.ai.SoldierNodeProcessor;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.world.World;

/**
 * A soldier the game puts on the map; removed when a map vote starts. It finds its paths with
 * SoldierNodeProcessor, which knows the mod's blocks.
 */
public class EntitySoldier extends EntityLiving {

	/** Above 0 while the muzzle flash of its last shot shows. */
	public int showFlame;

	public EntitySoldier(World world) {
		super(world);
	}

	@Override
	protected PathNavigate func_175447_b(World world) {
		return new PathNavigateGround(this, world) {
			@Override
			protected PathFinder func_179679_a() {
				this.field_179695_a = new SoldierNodeProcessor();
				return new PathFinder(this.field_179695_a);
			}
		};
	}
}
