// Stand-in for Minecraft 1.12.2's DamageSource (stubs/: not the game's code).
package net.minecraft.util;

public class DamageSource {
	/** damageType */
	public final String field_76373_n;

	public DamageSource(String damageType) { this.field_76373_n = damageType; }

	/** generic */
	public static final DamageSource field_76377_j = new DamageSource("generic");
}
