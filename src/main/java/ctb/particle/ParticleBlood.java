package ctb.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

/**
 * A drop of blood: dark red, thrown with its push, falls, and is gone after about a second.
 */
public class ParticleBlood extends Particle
{
	public ParticleBlood(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world, x, y, z);
		field_187129_i = motionX;
		field_187130_j = motionY;
		field_187131_k = motionZ;
		field_70552_h = 0.6F;
		field_70553_i = field_70551_j = 0.0F;
		field_70547_e = 25;
	}

	@Override
	public void func_189213_a()
	{
		field_187123_c = field_187126_f;
		field_187124_d = field_187127_g;
		field_187125_e = field_187128_h;
		if (field_70546_d++ >= field_70547_e)
			func_187112_i();
		field_187130_j -= 0.04D;
		func_187110_a(field_187129_i, field_187130_j, field_187131_k);
	}
}
