package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A parachute bringing its load (a dropped crate) down from the sky: the load rides it. It sinks a
 * quarter block a tick while there is air below, and on the ground lets its load go and is gone.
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
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.func_175623_d(new BlockPos(this.field_70165_t, this.field_70163_u - 0.25, this.field_70161_v))) {
			this.func_70107_b(this.field_70165_t, this.field_70163_u - 0.25, this.field_70161_v);
			for (Entity load : this.func_184188_bt())
				load.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		}
		else {
			this.func_184226_ay();
			this.func_70106_y();
		}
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
