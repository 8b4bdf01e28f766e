// Stand-in for Minecraft 1.12.2's EntityLivingBase (stubs/: not the game's code).
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	private float health = 20.0F;

	public EntityLivingBase(World world) { super(world); }

	/** getHealth */
	public float func_110143_aJ() { return health; }
	/** setHealth */
	public void func_70606_j(float health) { this.health = Math.max(0.0F, health); }
	/** attackEntityFrom: the amount comes off the health */
	@Override public boolean func_70097_a(DamageSource source, float amount) {
		func_70606_j(health - amount);
		return true;
	}
}
