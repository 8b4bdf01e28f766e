// Stand-in for Minecraft 1.20.1's DamageSources (stubs/: not the game's code).
package net.minecraft.world.damagesource;

public class DamageSources {
	private final DamageSource generic = new DamageSource("generic");

	/** generic */
	public DamageSource m_269264_() { return generic; }
}
