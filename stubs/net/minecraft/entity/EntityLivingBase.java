// Stand-in for Minecraft 1.12.2's EntityLivingBase (stubs/: not the game's code).
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	/** attackingPlayer */
	public EntityPlayer field_70717_bb;

	public EntityLivingBase(World world) { super(world); }

	/** getAttackingEntity */
	public EntityLivingBase func_94060_bK() { return field_70717_bb; }
}
