// Stand-in for Minecraft 1.12.2's EntityList: entities made by their registered name (stubs/: not the game's code).
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
	/** createEntityByIDFromName: no mod here registers entities by name, so there is none to make */
	public static Entity func_188429_b(ResourceLocation name, World world) { return null; }
}
