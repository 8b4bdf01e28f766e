// Stand-in for Minecraft 1.20.1's DamageSource (stubs/: not the game's code).
package net.minecraft.world.damagesource;

public class DamageSource {
	public final String type;

	public DamageSource(String type) { this.type = type; }
}
