// Stand-in for Forge 1.12.2's EntityViewRenderEvent: posted while the world is drawn from the entity's view (stubs/: not Forge's code).
package net.minecraftforge.client.event;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {
	private final Entity entity;

	public EntityViewRenderEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }

	/** The fog is set up, as far as the far plane. */
	public static class RenderFogEvent extends EntityViewRenderEvent {
		private final float farPlaneDistance;

		public RenderFogEvent(Entity entity, float farPlaneDistance) {
			super(entity);
			this.farPlaneDistance = farPlaneDistance;
		}

		public float getFarPlaneDistance() { return farPlaneDistance; }
	}
}
