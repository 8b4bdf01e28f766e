// Stand-in for Minecraft 1.20.1's EntityHitResult (stubs/: not the game's code).
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
	private final Entity entity;

	public EntityHitResult(Entity entity) {
		super(entity.m_20182_());
		this.entity = entity;
	}

	/** getEntity */
	public Entity m_82443_() { return entity; }

	@Override public HitResult.Type m_6662_() { return HitResult.Type.ENTITY; }
}
