/*
 * Builds a particle object for a name, matched without regard to case, at the given position and
 * motion, and passes it to mc.field_71452_i through func_78873_a. Unknown names spawn nothing.
 */
package ctb.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class ParticleEffects
{
	private static Minecraft mc = Minecraft.func_71410_x();
	private static World theWorld = mc.field_71441_e;
	private static TextureManager renderEngine = mc.field_71446_o;


	public static Particle spawnParticle(String particleName, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
		// Delegates with a dis of 40.0.
		return spawnParticle(particleName,x,y,z,motionX,motionY,motionZ,40.0D);
    }

	/**
	 * Each branch reads mc.field_71441_e at call time rather than the static theWorld. The checks
	 * are separate ifs, but because the names all differ at most one matches. FlameThrower and
	 * FlameExplode build the same class and differ only in the last argument, 1 versus 15F.
	 */
	public static Particle spawnParticle(String particleName, double x, double y, double z, double motionX, double motionY, double motionZ,double dis)
    {
	    	if(particleName.equalsIgnoreCase("WWBlood"))
	    	{
	    		mc.field_71452_i.func_78873_a(new ParticleBlood(mc.field_71441_e, x, y, z,motionX,motionY,motionZ));
	    	}
	    	if(particleName.equalsIgnoreCase("FlameThrower"))
			{
	    		mc.field_71452_i.func_78873_a(new ParticleFlameThrower(mc.field_71441_e,x,y,z,motionX,motionY,motionZ,1));
			}
	    	if(particleName.equalsIgnoreCase("FlameExplode"))
			{
	    		mc.field_71452_i.func_78873_a(new ParticleFlameThrower(mc.field_71441_e,x,y,z,motionX,motionY,motionZ,15F));
			}
	    	if(particleName.equalsIgnoreCase("grenadesmoke"))
			{
		    	mc.field_71452_i.func_78873_a(new ParticleSmoke(mc.field_71441_e, x, y, z,motionX,motionY,motionZ,1));
			}



       // Returns null whichever branch ran, so callers cannot use the result to reach the
       // particle.
       return null;
    }
}
