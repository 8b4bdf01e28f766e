package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A thrown grenade; fire does not hurt it.
 */
public class EntityGrenade extends Entity {

	public EntityGrenade(World world) {
		super(world);
	}

	@Override
	protected void func_70088_a() {
	}

	/** A grenade holds nothing of its own to save. */
	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}
}
