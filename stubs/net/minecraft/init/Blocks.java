// Stand-in for Minecraft 1.12.2's Blocks: the vanilla blocks the mod names, under their ids (stubs/: not the game's code).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	/** AIR */
	public static final Block field_150350_a = register(0, "air", Material.field_151579_a);
	/** SNOW_LAYER */
	public static final Block field_150431_aC = register(78, "snow_layer", Material.field_151597_y);

	private static Block register(int id, String name, Material material) {
		Block block = new Block(material).setRegistryName("minecraft:" + name);
		Block.field_149771_c.func_177775_a(id, block.getRegistryName(), block);
		return block;
	}
}
