// Stand-in for Forge 1.12.2's EntityRegistry: a mod entity is known by its name, so EntityList makes it (stubs/: not Forge's code).
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		EntityList.REGISTRY.put(name, entityClass);
	}
}
