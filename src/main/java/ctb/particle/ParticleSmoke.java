package ctb.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

/**
 * A puff of grey smoke of the given size: it drifts with its push, slows, rises a little and is
 * gone after a life that grows with its size.
 */
public class ParticleSmoke extends Particle
{
	public ParticleSmoke(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float maxSize)
	{
		super(world, x, y, z);
		field_187129_i = motionX;
		field_187130_j = motionY;
		field_187131_k = motionZ;
		float shade = field_187136_p.nextFloat() * 0.3F + 0.3F;
		field_70552_h = field_70553_i = field_70551_j = shade;
		field_70544_f = maxSize;
		field_70547_e = (int)(100 * maxSize) + field_187136_p.nextInt(40);
	}

	@Override
	public void func_189213_a()
	{
		field_187123_c = field_187126_f;
		field_187124_d = field_187127_g;
		field_187125_e = field_187128_h;
		if (field_70546_d++ >= field_70547_e)
			func_187112_i();
		field_187130_j += 0.002D;
		func_187110_a(field_187129_i, field_187130_j, field_187131_k);
		field_187129_i *= 0.9D;
		field_187130_j *= 0.9D;
		field_187131_k *= 0.9D;
	}
}
