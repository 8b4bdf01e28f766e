// Stand-in for Minecraft 1.12.2's EntityList: entities made by their registered name (stubs/: not the game's code).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
	/** The entity classes by name, as Forge's EntityRegistry registers them. */
	public static final Map<ResourceLocation, Class<? extends Entity>> REGISTRY = new HashMap<>();

	/** createEntityByIDFromName: null for a name nothing registered */
	public static Entity func_188429_b(ResourceLocation name, World world) {
		Class<? extends Entity> clazz = REGISTRY.get(name);
		try {
			return clazz == null ? null : clazz.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
