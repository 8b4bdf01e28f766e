// Stand-in for Minecraft 1.12.2's Particle: position, motion, colour and age; no physics or drawing of its own
// (stubs/: not the game's code).
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Particle {
	/** interpPosX, interpPosY, interpPosZ: the camera's position */
	public static double field_70556_an, field_70554_ao, field_70555_ap;
	/** prevPosX, prevPosY, prevPosZ */
	protected double field_187123_c, field_187124_d, field_187125_e;
	/** posX, posY, posZ */
	protected double field_187126_f, field_187127_g, field_187128_h;
	/** motionX, motionY, motionZ */
	protected double field_187129_i, field_187130_j, field_187131_k;
	/** particleRed, particleGreen, particleBlue */
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;
	/** particleAlpha */
	protected float field_82339_as = 1.0F;
	/** particleAngle */
	protected float field_190014_F;
	/** particleScale */
	protected float field_70544_f = 1.0F;
	/** particleAge, particleMaxAge */
	protected int field_70546_d, field_70547_e;
	/** rand */
	protected Random field_187136_p = new Random();
	/** isExpired */
	protected boolean field_187133_m;

	protected Particle(World world, double x, double y, double z) {
		this.field_187123_c = this.field_187126_f = x;
		this.field_187124_d = this.field_187127_g = y;
		this.field_187125_e = this.field_187128_h = z;
	}

	/** onUpdate */
	public void func_189213_a() {}
	/** renderParticle */
	public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {}
	/** move: by the amount; no block stops a particle here */
	public void func_187110_a(double x, double y, double z) { field_187126_f += x; field_187127_g += y; field_187128_h += z; }
	/** setExpired */
	public void func_187112_i() { field_187133_m = true; }
	/** isAlive */
	public boolean func_187113_k() { return !field_187133_m; }
	/** getBrightnessForRender: full light here */
	public int func_189214_a(float partialTicks) { return 15728880; }
}
