// Stand-in for Minecraft 1.20.1's BuiltInRegistries (stubs/: not the game's code).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	/** ITEM */
	public static final Registry<Item> f_257033_ = new Registry<>();
}
