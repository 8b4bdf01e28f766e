package ctb.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A soldier the game puts on the map; removed when a map vote starts.
 */
public class EntitySoldier extends EntityLivingBase {

	/** Above 0 while the muzzle flash of its last shot shows. */
	public int showFlame;

	public EntitySoldier(World world) {
		super(world);
	}
}
