// Stand-in for Minecraft 1.12.2's ParticleManager: keeps the particles added (stubs/: not the game's code).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
	/** The particles added, in order. */
	public final List<Particle> particles = new ArrayList<>();

	/** addEffect */
	public void func_78873_a(Particle particle) { particles.add(particle); }
}
