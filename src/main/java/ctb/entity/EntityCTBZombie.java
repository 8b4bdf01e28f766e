package ctb.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A zombie of the zombie game types; removed when a map vote starts.
 */
public class EntityCTBZombie extends EntityLivingBase {

	public EntityCTBZombie(World world) {
		super(world);
	}
}
