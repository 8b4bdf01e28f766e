package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A parachute bringing its load (a dropped crate) down from the sky: the load rides it.
 */
public class EntityParachute extends Entity {

	public EntityParachute(World world) {
		super(world);
	}

	public EntityParachute(World world, Entity load) {
		this(world);
		this.func_70107_b(load.field_70165_t, load.field_70163_u, load.field_70161_v);
		load.func_184220_m(this);
	}

	@Override
	protected void func_70088_a() {
	}

	/** A parachute (its load is saved as its rider) holds nothing of its own to save. */
	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}
}
