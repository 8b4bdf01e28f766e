// Stand-in for Minecraft 1.12.2's IAttributeInstance: an entity's value of one attribute (stubs/: not the game's code).
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double baseValue;

	/** setBaseValue */
	public void func_111128_a(double baseValue) { this.baseValue = baseValue; }
}
