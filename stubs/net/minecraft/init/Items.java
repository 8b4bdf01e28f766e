// Stand-in for Minecraft 1.12.2's Items: the vanilla items the mod names (stubs/: not the game's code).
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	/** FISH */
	public static final Item field_151115_aP = new Item().setRegistryName("minecraft:fish");
	/** IRON_HORSE_ARMOR */
	public static final Item field_151138_bX = new Item().setRegistryName("minecraft:iron_horse_armor");
}
