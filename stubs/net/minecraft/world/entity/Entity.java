// Stand-in for Minecraft 1.20.1's Entity (stubs/: not the game's code).
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private int id = ENTITY_COUNTER.incrementAndGet();
	private final Level level;
	private Vec3 position = new Vec3(0, 0, 0);
	private float xRot, yRot;
	private boolean sprinting;
	protected float width = 0.6F, height = 1.8F, eyeHeight = 1.53F;

	public Entity(Level level) { this.level = level; }

	/** getId */
	public int m_19879_() { return id; }
	/** setId: the client's copy takes the id the server gave */
	public void m_20234_(int id) { this.id = id; }
	/** level */
	public Level m_9236_() { return level; }
	/** isAlive */
	public boolean m_6084_() { return true; }

	/** position */
	public Vec3 m_20182_() { return position; }
	/** setPos */
	public void m_6034_(double x, double y, double z) { this.position = new Vec3(x, y, z); }
	/** getBoundingBox */
	public AABB m_20191_() {
		double w = width / 2;
		return new AABB(position.f_82479_ - w, position.f_82480_, position.f_82481_ - w, position.f_82479_ + w, position.f_82480_ + height, position.f_82481_ + w);
	}
	/** getEyePosition */
	public Vec3 m_146892_() { return position.m_82520_(0, eyeHeight, 0); }
	/** getViewVector */
	public Vec3 m_20252_(float partialTicks) {
		float p = xRot * ((float) Math.PI / 180F), y = -yRot * ((float) Math.PI / 180F);
		return new Vec3(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}
	/** getXRot */
	public float m_146909_() { return xRot; }
	/** setXRot */
	public void m_146926_(float xRot) { this.xRot = xRot; }
	/** getYRot */
	public float m_146908_() { return yRot; }
	/** setYRot */
	public void m_146922_(float yRot) { this.yRot = yRot; }
	/** isSprinting */
	public boolean m_20142_() { return sprinting; }

	/** hurt: the client's copy takes no damage; the server decides */
	public boolean m_6469_(DamageSource source, float amount) { return false; }

	/** playSound */
	public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
	/** playSound */
	public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }
}
