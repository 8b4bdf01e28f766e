/*
 * Checks the client particle effects: spawning a particle by name, and how a ParticleGunSmoke
 * moves and changes size over its life. The smoke is measured from the quad it writes into the
 * tessellator's buffer. Each test starts the game. The first test removes what it added from the
 * shared particle list.
 */
package ctb.particle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import ctb.Game;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;

class ParticleEffectsTest {
	@Test
	void particlesAreSpawnedByNameInAnyCaseAndAnUnknownNameSpawnsNothing() {
		Game.start();
		List<Particle> particles = Minecraft.func_71410_x().field_71452_i.particles;
		int before = particles.size();
		// Five names yield four particles: names match in any letter case, both flame names give a
		// ParticleFlameThrower, "sparks" adds nothing, and every call returns null.
		for (String name : new String[] { "wwblood", "FLAMETHROWER", "FlameExplode", "GrenadeSmoke", "sparks" }) {
			assertNull(ParticleEffects.spawnParticle(name, 0, 64, 0, 0, 0.1, 0));
		}
		List<Particle> spawned = particles.subList(before, particles.size());
		assertEquals(List.of(ParticleBlood.class, ParticleFlameThrower.class, ParticleFlameThrower.class, ParticleSmoke.class), spawned.stream().map(Object::getClass).toList());
		// Clearing the subList view removes the new particles from the shared list itself.
		spawned.clear();
	}

	/** The smoke's quad drawn facing the camera: its centre x, its centre z and its half width. */
	static double[] quad(ParticleGunSmoke smoke) {
		BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
		smoke.func_180434_a(buffer, Launcher.player, 1F, 1F, 1F, 0F, 0F, 0F);
		// Vertices 0 and 2 are opposite corners of the quad. Their midpoint is its centre, and
		// half their x distance is its half width.
		double[] first = buffer.vertices.get(0), third = buffer.vertices.get(2);
		return new double[] { (first[0] + third[0]) / 2, (first[2] + third[2]) / 2, Math.abs(first[0] - third[0]) / 2 };
	}

	@Test
	void gunSmokeDriftsAlongItsAngleHoldsItsSizeThenShrinksAway() {
		Game.start();
		Game.frame();
		// -90 degrees is 270: a large puff is pushed along it (+x) at once
		ParticleGunSmoke smoke = new ParticleGunSmoke(Launcher.player.field_70170_p, 0, 64, 0, 0.2, 0, -90, 2F);
		// Right after it is made, the puff's centre is already 0.1 along +x, and its half width is
		// 2 × 0.9 = 1.8.
		assertArrayEquals(new double[] { 0.1, 0, 2F * 0.9F }, quad(smoke), 1e-6);
		int ticks = 0;
		// The loop runs until func_187113_k turns false, capped at 400 ticks. The size still reads
		// 1.8 at tick 299, the particle is gone after 341 to 344 ticks, and its centre has drifted
		// past x 1.
		for (; smoke.func_187113_k() && ticks < 400; ticks++) {
			smoke.func_189213_a();
			if (ticks == 299) assertEquals(1.8, quad(smoke)[2], 1e-6);
		}
		assertTrue(ticks > 340 && ticks < 345, "gone after " + ticks);
		assertTrue(quad(smoke)[0] > 1);
	}
}
