// Stand-in for Minecraft 1.12.2's PropertyInteger (stubs/: not the game's code).
package net.minecraft.block.properties;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class PropertyInteger extends PropertyHelper<Integer> {
	protected PropertyInteger(String name, int min, int max) { super(name, IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList())); }

	/** create */
	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }
}
