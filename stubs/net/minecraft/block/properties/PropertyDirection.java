// Stand-in for Minecraft 1.12.2's PropertyDirection (stubs/: not the game's code).
package net.minecraft.block.properties;

import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
	protected PropertyDirection(String name, List<EnumFacing> values) { super(name, values); }

	/** create: the facings the filter lets through, in EnumFacing's order */
	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
		return new PropertyDirection(name, filter(EnumFacing.class, filter));
	}
}
