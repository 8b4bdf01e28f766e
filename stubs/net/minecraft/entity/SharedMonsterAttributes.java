// Stand-in for Minecraft 1.12.2's SharedMonsterAttributes (stubs/: not the game's code).
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	/** MOVEMENT_SPEED */
	public static final IAttribute field_111263_d = new IAttribute() {};
}
