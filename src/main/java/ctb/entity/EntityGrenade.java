package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A thrown grenade; fire does not hurt it.
 */
public class EntityGrenade extends Entity {

	public EntityGrenade(World world) {
		super(world);
	}
}
