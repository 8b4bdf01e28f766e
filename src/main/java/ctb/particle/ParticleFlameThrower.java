package ctb.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

/**
 * A flame of the given size: flies straight with its push and is gone after half a second.
 */
public class ParticleFlameThrower extends Particle
{
	public ParticleFlameThrower(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float size)
	{
		super(world, x, y, z);
		field_187129_i = motionX;
		field_187130_j = motionY;
		field_187131_k = motionZ;
		field_70551_j = 0.2F;
		field_70544_f = size;
		field_70547_e = 10;
	}

	@Override
	public void func_189213_a()
	{
		field_187123_c = field_187126_f;
		field_187124_d = field_187127_g;
		field_187125_e = field_187128_h;
		if (field_70546_d++ >= field_70547_e)
			func_187112_i();
		func_187110_a(field_187129_i, field_187130_j, field_187131_k);
	}
}
