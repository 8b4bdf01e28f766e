// Stand-in for Minecraft 1.12.2's PropertyEnum (stubs/: not the game's code).
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.google.common.base.Predicate;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
	/**
	 * The values are taken unchecked here, while Minecraft's constructor throws when two values
	 * share a name.
	 */
	protected PropertyEnum(String name, List<T> values) { super(name, values); }

	/** create: every constant of the enum */
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
		return new PropertyEnum<>(name, Arrays.asList(clazz.getEnumConstants()));
	}

	static <T extends Enum<T> & IStringSerializable> List<T> filter(Class<T> clazz, Predicate<T> filter) {
		return Arrays.stream(clazz.getEnumConstants()).filter(filter::apply).collect(Collectors.toList());
	}
}
