// Stand-in for Minecraft 1.12.2's PropertyBool (stubs/: not the game's code).
package net.minecraft.block.properties;

import java.util.List;

public class PropertyBool extends PropertyHelper<Boolean> {
	protected PropertyBool(String name) { super(name, List.of(true, false)); }

	/** create */
	public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
}
