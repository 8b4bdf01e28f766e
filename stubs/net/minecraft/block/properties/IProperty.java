// Stand-in for Minecraft 1.12.2's IProperty: a named property of block states and its allowed values (stubs/: not the game's code).
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
	/** getName */
	String func_177701_a();
	/** getAllowedValues */
	Collection<T> func_177700_c();
}
