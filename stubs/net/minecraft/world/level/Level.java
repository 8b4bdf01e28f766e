// Stand-in for Minecraft 1.20.1's Level (stubs/: not the game's code).
// The client's world: its entities and the sounds played in it, no blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

public class Level {
	private final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	/** Every sound played in the level, in order. */
	public final List<SoundEvent> sounds = new ArrayList<>();

	public Level(boolean clientSide) {}

	/** addFreshEntity */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** getEntities: those whose box meets the area, but the given one */
	public List<Entity> m_6249_(Entity except, AABB area, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities) if (e != except && e.m_20191_().m_82381_(area) && filter.test(e)) found.add(e);
		return found;
	}

	/** clip: the level has no blocks, so the ray always misses at its end */
	public BlockHitResult m_45547_(ClipContext context) { return new BlockHitResult(context.to, true); }

	/** damageSources */
	public DamageSources m_269111_() { return damageSources; }
}
